/*
 * Binds a four-slot row to SwitchItemBinding's switch and two text views. The root
 * ConstraintLayout sits at slot 0, is found by tag and is kept privately, while viewIdMap sends
 * three IDs to slots 1 to 3. The row binds no data, so executeBindings just clears dirtyFlags,
 * which invalidateAll sets to 1 and hasPendingBindings tests, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class SwitchItemBinding2 extends SwitchItemBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  /**
   * The int literal -1 widens to -1L, the same all-bits-set value the sibling bindings start with.
   * The constructor replaces it with 1 anyway.
   */
  private long dirtyFlags = -1;
  
  public SwitchItemBinding2(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
  }
  
  private SwitchItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // The switch from slot 3 goes first, then the texts from slots 2 and 1, in the parent's
    // parameter order.
    super(component, root, 0, (SwitchCompat) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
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
    viewIdMap.put(R.id.q8, 1);
    viewIdMap.put(R.id.z5, 2);
    viewIdMap.put(R.id.k4, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
