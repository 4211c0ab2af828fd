/*
 * Keeps a HeaderRowBinding, which may be null, and three text views as final public fields. A
 * subclass assigns them once, after ViewDataBinding receives the root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBindingBase extends ViewDataBinding {
  public final HeaderRowBinding titleBar;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  protected TextTripleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderRowBinding titleBar, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
