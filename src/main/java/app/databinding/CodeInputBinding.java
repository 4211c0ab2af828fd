/*
 * Abstract binding that stores a root ConstraintLayout, a VerifyCodeView, an image and four text
 * views from one layout as final public fields. A concrete subclass finds the views and passes
 * them to the constructor in parameter order. The references then stay fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.utils.widget.VerifyCodeView;

public abstract class CodeInputBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final VerifyCodeView codeInput;

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  /**
   * The four text views are matched to fields only by position, so swapping two of those arguments
   * would bind the wrong labels without any error.
   */
  protected CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, VerifyCodeView codeInput,
      AppCompatImageView iconView, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.iconView = iconView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
