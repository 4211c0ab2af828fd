/*
 * Holds a nested HeaderRowBinding and a RecyclerView, stored once from constructor arguments a
 * subclass passes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  public final HeaderRowBinding headerRow;

  public final RecyclerView recyclerView;

  protected RecyclerPanelBinding(Object obj, View view, int localFieldCount, HeaderRowBinding headerRow,
      RecyclerView recyclerView) {
    super(obj, view, localFieldCount);
    this.headerRow = headerRow;
    this.recyclerView = recyclerView;
  }
}
