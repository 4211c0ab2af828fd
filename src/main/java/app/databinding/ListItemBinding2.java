/*
 * Binds a three-slot layout to RecyclerPanelBinding: an included HeaderRowBinding at slot 1 and a
 * RecyclerView at slot 2. The root ConstraintLayout sits at slot 0, is found by tag and is kept
 * privately. No variables are accepted and no fields are observed, so the dirty flag only tracks
 * whether a rebind has been requested since executeBindings last ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

public class ListItemBinding2 extends RecyclerPanelBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public ListItemBinding2(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
  }
  
  private ListItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 1 is wrapped as a HeaderRowBinding only when mapBindings filled it, so the inherited
    // header may be null.
    super(component, root, 0, (((bindings[1] != null) ? HeaderRowBinding.bind((View)bindings[1]) : null)), (RecyclerView) bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    } 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  static {
    viewIdMap.put(R.id.u4, 1);
    viewIdMap.put(R.id.W8, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
