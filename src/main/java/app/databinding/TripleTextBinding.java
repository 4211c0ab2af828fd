/*
 * Binds a LinearLayoutCompat root holding three text views and hands them to ThreeTextBinding;
 * with no variables or observed fields, it only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class TripleTextBinding extends ThreeTextBinding {
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public TripleTextBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, which has no id entry, and the three text views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TripleTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views are passed as slot 3, then slot 1, then slot 2, so the first argument is the view
    // with id n5.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Non-zero means a rebind is queued or has never run; the flag starts at -1, and only
        // executeBindings sets it back to zero.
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
        mDirtyFlags = 0;
    }
  }

    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v6, 1);
        sViewsWithIds.put(R.id.J8, 2);
        sViewsWithIds.put(R.id.n5, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
