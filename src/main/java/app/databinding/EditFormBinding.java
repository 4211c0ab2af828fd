/*
 * Binds a five-slot form layout to EditBaseBinding's two edit fields and its included action bar,
 * keeping two ConstraintLayouts from slots 0 and 1 privately. mapBindings locates those two by tag
 * and slots 2 to 4 through viewIdMap. With no variables or observables, the dirty-flag methods
 * only record whether invalidateAll has been called since executeBindings last ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class EditFormBinding extends EditBaseBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout leftLayout;
  
  private final ConstraintLayout rightLayout;
  
  private long dirtyFlags = -1L;
  
  public EditFormBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
  }
  
  private EditFormBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slot 4 becomes firstEdit and slot 3 becomes secondEdit, so slot order runs opposite to the
    // names. Slot 2 becomes the ActionBarBinding, or null if that slot is empty.
    super(component, root, 0, (AppCompatEditText) bindings[4], (AppCompatEditText) bindings[3], (((bindings[2] != null) ? ActionBarBinding.bind((View)bindings[2]) : null)));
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
    viewIdMap.put(R.id.A0, 3);
    viewIdMap.put(R.id.w0, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
