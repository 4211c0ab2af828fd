/*
 * Binds a layout of five slots to the four widgets the parent class exposes: two buttons, an image
 * filter view and a text view. The root ConstraintLayout is kept privately. The public constructor
 * has ViewDataBinding.mapBindings fill an array using the static viewIdMap, and the private
 * constructor then casts each slot into place. No variables or observables are bound, so
 * executeBindings only clears dirtyFlags, which invalidateAll and hasPendingBindings share under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class ButtonPanelBinding extends DialogActionsBinding {
  /**
   * Maps view IDs to slots in the bindings array. Slot 0 has no entry because the root is found by
   * its tag instead.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final ConstraintLayout rootLayout;
  
  /**
   * A nonzero value means a rebind is pending. The constructor's invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;
  
  public ButtonPanelBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
  }
  
  private ButtonPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots 3 and 4 become the two buttons, slot 1 the image and slot 2 the text, following the
    // parent constructor's parameter order rather than slot order.
    super(component, root, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (ImageFilterView) bindings[1], (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the tag by which mapBindings located the root.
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
    viewIdMap.put(R.id.j2, 1);
    viewIdMap.put(R.id.I6, 2);
    viewIdMap.put(R.id.j, 3);
    viewIdMap.put(R.id.t, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
