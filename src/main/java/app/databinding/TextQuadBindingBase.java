/*
 * Abstract base that stores four text views as public final fields, each assigned once in the
 * constructor in parameter order after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextQuadBindingBase extends ViewDataBinding {

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  /**
   * Subclasses pass views by position, so textView1 to textView4 follow parameter position, which
   * need not match slot order in the layout.
   */
  protected TextQuadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
