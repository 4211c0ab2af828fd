/*
 * Binds an eight-slot layout into HeaderPanelBinding. The parent receives an included
 * RootViewBinding, a plain View and four text views, while two ConstraintLayouts at slots 0 and 1
 * stay private here. mapBindings finds those two by tag and slots 2 to 7 through viewIdMap. There
 * are no variables or observed fields, so executeBindings just clears dirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class DetailPanelBinding2 extends HeaderPanelBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout topLayout;
  
  private final ConstraintLayout bottomLayout;
  
  private long dirtyFlags = -1L;
  
  public DetailPanelBinding2(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
  }
  
  private DetailPanelBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: the include from slot 2,
    // then slots 6, 5, 4, 7 and 3. The include is null when slot 2 is empty.
    super(component, root, 0, (((bindings[2] != null) ? RootViewBinding.bind((View)bindings[2]) : null)), (View) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3]);
    this.topLayout = (ConstraintLayout)bindings[0];
    this.topLayout.setTag(null);
    this.bottomLayout = (ConstraintLayout)bindings[1];
    this.bottomLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, replacing the initial -1 with the normal pending
    // value.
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
    viewIdMap.put(R.id.y2, 2);
    viewIdMap.put(R.id.q8, 3);
    viewIdMap.put(R.id.z5, 4);
    viewIdMap.put(R.id.n5, 5);
    viewIdMap.put(R.id.z2, 6);
    viewIdMap.put(R.id.I5, 7);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
