/*
 * Binds a layout whose root is a ConstraintLayout and which has one RecyclerView, passed up to
 * RecyclerPanelBinding2; the layout declares no variables. mapBindings fills a two-slot array,
 * with the root in slot 0 and, in slot 1, the view whose id idIndexMap maps to 1. The constructor
 * clears the root's tag, tags the root with this binding and calls invalidateAll, which schedules
 * a first executeBindings pass that only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

public class ListItemBinding3 extends RecyclerPanelBinding2 {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idIndexMap));
  }

  private ListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    super(bindingComponent, root, 0, (RecyclerView) bindingViews[1]);
    this.rootLayout = (ConstraintLayout) bindingViews[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are tracked, so a change never asks for a rebind.
    return false;
  }

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.U3, 1);
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
