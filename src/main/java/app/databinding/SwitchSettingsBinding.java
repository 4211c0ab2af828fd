/*
 * Binds an eleven-slot settings layout to FormBaseBinding's button, ConstraintLayout, switch,
 * included HeaderRowBinding and six text views, keeping the root LinearLayoutCompat at slot 0
 * privately. mapBindings finds the root by tag and slots 1 to 10 through viewIdMap. No variables
 * or observables exist, so executeBindings only clears dirtyFlags. hasPendingBindings is true from
 * construction or from any invalidateAll call until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class SwitchSettingsBinding extends FormBaseBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final LinearLayoutCompat rootLayout;
  
  private long dirtyFlags = -1L;
  
  public SwitchSettingsBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
  }
  
  private SwitchSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots map as follows: button 10, layout 7, switch 6, header include 1, title 4, subtitle 5,
    // value 3, unit 2, hint 9, label 8. Changing the layout's IDs means updating viewIdMap and
    // this mapping together.
    super(component, root, 0, (AppCompatButton) bindings[10], (ConstraintLayout) bindings[7], (SwitchCompat) bindings[6], (((bindings[1] != null) ? HeaderRowBinding.bind((View)bindings[1]) : null)), (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8]);
    this.rootLayout = (LinearLayoutCompat)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks everything as needing a rebind; executeBindings() clears it back to 0.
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
    viewIdMap.put(R.id.K6, 2);
    viewIdMap.put(R.id.I6, 3);
    viewIdMap.put(R.id.W5, 4);
    viewIdMap.put(R.id.X5, 5);
    viewIdMap.put(R.id.k4, 6);
    viewIdMap.put(R.id.f0, 7);
    viewIdMap.put(R.id.z7, 8);
    viewIdMap.put(R.id.y7, 9);
    viewIdMap.put(R.id.m, 10);
  }

  /**
   * Returns false for every variable ID, telling the caller that this binding accepts no variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
