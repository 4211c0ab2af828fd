/*
 * Abstract base that holds a button, an edit text exposed as etSignature, an included item card
 * binding and a title text view as public final fields, each set once in the constructor by its
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBindingBase extends ViewDataBinding {

  public final AppCompatButton button;

  public final AppCompatEditText etSignature;

  /**
   * Null when the subclass found no view for the include.
   */
  public final ItemCardBinding mboundView2;

  public final AppCompatTextView titleText;

  protected EditTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatEditText editText, ItemCardBinding view,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.etSignature = editText;
    this.mboundView2 = view;
    this.titleText = titleText;
  }
}
