package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the store list binding: a header row over one list.
 */
public abstract class RecyclerListBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final HeaderRowBinding titleBar;

  /**
   * The list comes before the title bar here, so subclasses must pass them in that order.
   */
  protected RecyclerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, HeaderRowBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
