/*
 * Finds the views of a linear layout and hands them to the base binding, then tracks a single
 * dirty flag. The binding accepts no variables and watches no fields, so a rebind only clears that
 * flag and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class BottomButtonBindingImpl extends BottomButtonBinding {
  /**
   * Maps view ids to slot indices in the array that mapBindings fills: slot 1 receives the
   * included header's root view and slot 2 receives the button.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u4, 1);
    sViewsWithIds.put(R.id.s, 2);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * Starts non-zero, so hasPendingBindings reports true until the first executeBindings sets it to
   * 0.
   */
  private long dirtyFlags = -1L;

  public BottomButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View
      root) {
    // Three slots: 0 holds the root layout, and 1 and 2 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private BottomButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View
      root, Object[] bindings) {
    // If the include is absent, slot 1 stays null and titleBar is null instead of a bound header.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value counts as pending. requestRebind then schedules executeBindings, which
      // resets the flag.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
