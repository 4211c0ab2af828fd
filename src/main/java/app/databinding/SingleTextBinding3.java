/*
 * Binds a layout made of a LinearLayoutCompat root holding one text view. mapBindings fills a
 * two-slot array; slot 1 goes to the SingleTextBaseBinding superclass and slot 0 is kept as the
 * root. With no variables or observable fields, the only changing state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class SingleTextBinding3 extends SingleTextBaseBinding {
  private static final SparseIntArray sViewIds;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    // The single ID-mapped view lands in slot 1, leaving slot 0 for the root.
    sViewIds.put(R.id.S7, 1);
  }

  public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
    // 2 is the slot count, one more than the highest index used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
  }

  private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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

  /**
   * Reads the flag under the same lock that writes it, so it returns true from construction until
   * the first executeBindings, and again after each invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Declares no variables, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
