/*
 * Finds a linear-layout root and one button, passes the button to the base binding, and tracks a
 * dirty flag. With no variables and no observed fields, executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class SingleButtonBindingImpl extends SingleButtonBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // The single mapped id puts the button in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.C, 1);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * Non-zero at the start, so hasPendingBindings reports true until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public SingleButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Two slots: the root at 0 and the button at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // The root layout at slot 0 is kept here and not passed to the base class.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    // The flag is written under the lock because hasPendingBindings and executeBindings read and
    // reset it from possibly different threads.
    synchronized(this) {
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
