/*
 * Binds a ConstraintLayout root with a nested ConstraintLayout, an included root-view layout and
 * two text views, and passes the include binding and the texts to TextPairBinding; no data is
 * bound, so a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class DualConstraintTextBinding extends TextPairBinding {
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final ConstraintLayout mboundView1;

  private long mDirtyFlags = -1L;

  public DualConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the two layouts at 0 and 1, the view of the include at 2, and the text views at
    // 3 and 4, all three matched by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DualConstraintTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A null slot 2 gives a null include binding rather than a call to RootViewBinding.bind; slot
    // 3 is passed before slot 4.
    super(bindingComponent, root, 0, bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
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
    // Returns true from construction until executeBindings runs, because the flag starts at -1 and
    // invalidateAll then sets it to 0x1.
    synchronized(this) {
      if (mDirtyFlags != 0) {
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
        sViewsWithIds.put(R.id.y2, 2);
        sViewsWithIds.put(R.id.z5, 3);
        sViewsWithIds.put(R.id.k8, 4);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
