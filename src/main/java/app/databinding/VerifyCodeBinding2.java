/*
 * Holds the views of a code-entry screen: a button, a constraint layout container, a code input
 * view, an included header row binding and four labels. A subclass passes each of them to the
 * protected constructor, which stores them once in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.utils.widget.VerifyCodeView;

public abstract class VerifyCodeBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * A container inside the layout, separate from the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The app's own code input widget.
   */
  @NonNull
  public final VerifyCodeView codeView;

  @NonNull
  public final HeaderRowBinding titleBar;

  /**
   * The labels are distinguished only by number. Their text is set by the layout or its callers.
   */
  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  protected VerifyCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout rootLayout, VerifyCodeView codeView,
      HeaderRowBinding titleBar, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.codeView = codeView;
    this.titleBar = titleBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
