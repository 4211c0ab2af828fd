/*
 * Abstract data binding base for the edit form. It stores a button, an edit text, two image views
 * and a text view as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for the edit form layout.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

  public final AppCompatButton actionButton;
  public final AppCompatEditText etPhone;
  public final AppCompatImageView leadIcon;
  public final AppCompatImageView trailIcon;
  public final AppCompatTextView hintText;

  /**
   * The edit text arrives as inputField and is stored in etPhone. The two image parameters share a
   * type, so swapping them still compiles but swaps leadIcon and trailIcon.
   */
  protected EditFormBinding2(Object bindingComponent, View view, int dirtyFields, AppCompatButton actionButton,
                            AppCompatEditText inputField, AppCompatImageView leadIcon, AppCompatImageView trailIcon,
                            AppCompatTextView hintText) {
    super(bindingComponent, view, dirtyFields);
    this.actionButton = actionButton;
    this.etPhone = inputField;
    this.leadIcon = leadIcon;
    this.trailIcon = trailIcon;
    this.hintText = hintText;
  }
}
