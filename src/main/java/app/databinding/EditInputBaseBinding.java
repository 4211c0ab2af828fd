/*
 * Holds the three views shared by bindings of an edit-input layout: a submit button, an editable
 * text field and a hint text view. The constructor stores them once, so subclasses and callers can
 * reach them directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBaseBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatEditText etNickname;

  public final AppCompatTextView hintView;

  protected EditInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatEditText inputEdit, AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.etNickname = inputEdit;
    this.hintView = hintView;
  }
}
