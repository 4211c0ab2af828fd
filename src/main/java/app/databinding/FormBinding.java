/*
 * Abstract binding that exposes a submit button, a check box, an edit text, four image views and
 * three text views from one form layout as final public fields. A subclass such as FormBindingImpl
 * finds the views and passes them to the constructor. The constructor first lets ViewDataBinding
 * record the root and bookkeeping values, then stores each view once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatCheckBox agreeCheckBox;

  public final AppCompatEditText inputText;

  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatImageView iconFourth;

  public final AppCompatTextView titleFirst;

  public final AppCompatTextView titleSecond;

  public final AppCompatTextView titleThird;

  /**
   * The four image views and the three text views share types, so argument position alone decides
   * which field each lands in, and a subclass must keep this order.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatCheckBox agreeCheckBox,
      AppCompatEditText inputText, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatImageView iconFourth, AppCompatTextView titleFirst,
      AppCompatTextView titleSecond, AppCompatTextView titleThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.inputText = inputText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.titleFirst = titleFirst;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
  }
}
