/*
 * Binds a four-slot picker layout to WheelPickerBinding's LinkageWheelLayout and included
 * ActionBarBinding, keeping two ConstraintLayouts from slots 0 and 1 privately. mapBindings finds
 * those two by tag, and finds the include at slot 2 and the wheel layout at slot 3 through
 * viewIdMap. Nothing is bound to data, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class LinkagePickerBinding extends WheelPickerBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout leftLayout;
  
  private final ConstraintLayout rightLayout;
  
  private long dirtyFlags = -1L;
  
  public LinkagePickerBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
  }
  
  private LinkagePickerBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The wheel layout is passed before the include. The include is wrapped by
    // ActionBarBinding.bind only when slot 2 is filled; otherwise null is passed.
    super(component, root, 0, (LinkageWheelLayout) bindings[3], (((bindings[2] != null) ? ActionBarBinding.bind((View)bindings[2]) : null)));
    this.leftLayout = (ConstraintLayout)bindings[0];
    this.leftLayout.setTag(null);
    this.rightLayout = (ConstraintLayout)bindings[1];
    this.rightLayout.setTag(null);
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
    viewIdMap.put(R.id.V8, 2);
    viewIdMap.put(R.id.A2, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
