/*
 * Finds the views of a linear layout and hands them to the base binding, then keeps one dirty
 * flag. The binding takes no variables and observes no fields, so executeBindings only clears the
 * flag and leaves every view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class ButtonFooterBindingImpl extends ButtonFooterBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to array slots for mapBindings: the header include goes to slot 1 and the
    // button to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u4, 1);
    sViewsWithIds.put(R.id.x, 2);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * A non-zero start value makes hasPendingBindings true before any rebind has run.
   */
  private long dirtyFlags = -1L;

  public ButtonFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // The slot count of 3 covers the root at index 0 plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ButtonFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // A null slot 1 means the include was not found, and titleBar is then set to null.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag before requestRebind means hasPendingBindings returns true until
      // executeBindings runs.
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
