/*
 * Binds a fixed layout whose root is a LinearLayoutCompat. The public constructor has mapBindings
 * collect the layout's views into a 13-slot array. The private constructor passes most slots to
 * the ButtonTextBinding superclass by position, wraps slots 2, 3 and 4 as included bindings, and
 * keeps slots 0 and 1 as the root and top row. The layout has no variables or observable fields,
 * so the only changing state is dirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonPanelBinding3 extends ButtonTextBinding {
  /**
   * Maps view IDs to slots in the array that mapBindings builds; slots 0, 1, 3 and 4 have no entry
   * here, so they are not located through this table.
   */
  private static final SparseIntArray sViewIds;

  private final LinearLayoutCompat topRow;

  private final LinearLayoutCompat rootLayout;

  private final app.databinding.RootViewBinding firstRowBinding;

  private final app.databinding.RootViewBinding secondRowBinding;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.u4, 2);

    sViewIds.put(R.id.V6, 5);

    sViewIds.put(R.id.Q4, 6);

    sViewIds.put(R.id.T7, 7);

    sViewIds.put(R.id.M, 8);

    sViewIds.put(R.id.j5, 9);

    sViewIds.put(R.id.d6, 10);

    sViewIds.put(R.id.O4, 11);

    sViewIds.put(R.id.s, 12);
  }

  public ButtonPanelBinding3(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count, covering indices 0 through 12, the highest slot used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
  }

  private ButtonPanelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots for views missing from the inflated layout come back null. Slot 2 is checked first
    // because HeaderRowBinding.bind is given a View, while the plain casts pass null through
    // unchanged. Slots go up in the order 12, 8, 2, 11, 6, 9, 10, 5, 7.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], bindings[2] != null ? HeaderRowBinding.bind((View) bindings[2]) : null, (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.topRow = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.topRow.setTag(null);
    // Slots 3 and 4 are each wrapped with RootViewBinding.bind only when present, so these two
    // fields may be null.
    this.firstRowBinding = (bindings[3] != null) ? RootViewBinding.bind((View) bindings[3]) : null;
    this.secondRowBinding = (bindings[4] != null) ? RootViewBinding.bind((View) bindings[4]) : null;
    // Attaches this binding to root so it can be looked up from the view later.
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Marks the binding expressions dirty.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Clears the dirty flags; this layout has no binding expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
