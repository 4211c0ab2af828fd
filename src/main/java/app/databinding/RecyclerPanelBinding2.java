package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base data binding for a layout holding a recycler view.
 */
public abstract class RecyclerPanelBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;

  /**
   * Only the reference is kept; no adapter or layout manager is set here.
   */
  protected RecyclerPanelBinding2(Object bindingComponent, View view, int dirtyFields, RecyclerView recyclerView) {
    super(bindingComponent, view, dirtyFields);
    this.recyclerView = recyclerView;
  }
}
