/*
 * Binds a three-slot layout to FrameBaseBinding's frame and icon. The root ConstraintLayout sits
 * at slot 0, is found by tag and is kept privately. viewIdMap sends one ID to slot 1, the icon,
 * and another to slot 2, the frame. No expressions are bound, so executeBindings only resets
 * dirtyFlags; invalidateAll sets it to 1 and hasPendingBindings reports whether it is nonzero, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class FramePanelBinding extends FrameBaseBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  private long dirtyFlags = -1L;
  
  public FramePanelBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
  }
  
  private FramePanelBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 2 is passed first because the parent takes the frame before the icon.
    super(component, root, 0, (FrameLayout) bindings[2], (AppCompatImageView) bindings[1]);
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
    viewIdMap.put(R.id.N1, 1);
    viewIdMap.put(R.id.C0, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
