/*
 * Concrete binding whose root is a LinearLayoutCompat with two included rows. mapBindings fills a
 * three-slot array, and each row's view is wrapped by its own view-binding bind before being
 * passed to HeaderPanelBinding2. There are no variables, so rebinding only sets and clears one
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Data binding implementation for the layout with two included rows.
 */
public class HeaderScreenBinding extends HeaderPanelBinding2 {

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // R.id.u4 fills slot 1 and becomes headerRow; R.id.W8 fills slot 2 and becomes footerRow.
    viewIdMap.put(R.id.u4, 1);
    viewIdMap.put(R.id.W8, 2);
  }

  private final LinearLayoutCompat rootGroup;
  private long dirtyFlags = -1L;

  public HeaderScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private HeaderScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // An empty slot becomes a null field rather than an exception. A row that is present but lacks
    // the required child ids makes HeaderRowBinding.bind throw NullPointerException.
    super(bindingComponent, view, 0,
        bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null,
        bindings[2] != null ? RefreshListBinding5.bind((View) bindings[2]) : null);
    this.rootGroup = (LinearLayoutCompat) bindings[0];
    this.rootGroup.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
