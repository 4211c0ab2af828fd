/*
 * Binds a seven-slot list layout to RefreshListBinding2: a button, a LinearLayoutCompat, a
 * RecyclerView, a SmartRefreshLayout and an included HeaderRowBinding. It also keeps the root
 * LinearLayoutCompat and a MaterialHeaderBinding include privately. viewIdMap covers slots 2, 4, 5
 * and 6, while slots 0, 1 and 3 have no entry. Nothing is data-bound, so the flag methods only
 * record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding3 extends RefreshListBinding2 {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final LinearLayoutCompat rootLayout;
  
  private final MaterialHeaderBinding includedView;
  
  private long dirtyFlags = -1L;
  
  public RefreshListBinding3(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
  }
  
  private RefreshListBinding3(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments run from slot 6 down to slot 4, then slot 1 and the slot 2 include, matching the
    // parent's parameter order.
    super(component, root, 0, (AppCompatButton) bindings[6], (LinearLayoutCompat) bindings[5], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[1], (((bindings[2] != null) ? HeaderRowBinding.bind((View)bindings[2]) : null)));
    this.rootLayout = (LinearLayoutCompat)bindings[0];
    this.rootLayout.setTag(null);
    // Slot 3 is wrapped in MaterialHeaderBinding when present and left null otherwise.
    this.includedView = ((bindings[3] != null) ? MaterialHeaderBinding.bind((View)bindings[3]) : null);
    // Clears the tag on the inherited refreshLayout field, in the same way the root's tag was
    // cleared.
    this.refreshLayout.setTag(null);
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
    viewIdMap.put(R.id.u4, 2);
    viewIdMap.put(R.id.U3, 4);
    viewIdMap.put(R.id.L2, 5);
    viewIdMap.put(R.id.C, 6);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
