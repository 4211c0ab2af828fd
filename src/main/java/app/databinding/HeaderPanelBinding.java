/*
 * Holds four text views, a plain View and a nested RootViewBinding for a header panel layout, all
 * set once in the constructor from arguments a subclass provides in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderPanelBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; it is null if a subclass supplies none.
   */
  public final RootViewBinding rootViewBinding;

  public final View view;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  /**
   * The four text views share a type, so their argument order alone decides which field each lands
   * in.
   */
  protected HeaderPanelBinding(Object obj, View root, int localFieldCount, RootViewBinding rootViewBinding,
      View view, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4) {
    super(obj, root, localFieldCount);
    this.rootViewBinding = rootViewBinding;
    this.view = view;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
