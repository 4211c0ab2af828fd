/*
 * Abstract base that stores an included root-view binding, a plain View named space and four text
 * views as public final fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextsBindingBase extends ViewDataBinding {

  /**
   * Null when the subclass finds no view for the include, a case ConstraintTextsBinding allows.
   */
  public final RootViewBinding mboundView1;

  public final View space;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  protected ViewTextsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RootViewBinding view, View space, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView1 = view;
    this.space = space;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
