/*
 * Binds the register page, whose layout exposes only its root. mapBindings fills a one-slot array,
 * and the constructor keeps slot 0 as the root LinearLayoutCompat and clears its tag. With no
 * variables or fields to watch, rebinding only resets mDirtyFlags to 0, which ends any pending
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Binds the register page layout, which maps no views and declares no variables.
 */
public class FragmentRegisterBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root) {
    // A count of 1 with an empty id map means mapBindings fills only slot 0, the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    // Stays empty, because no child view of this layout is exposed by id.
    sViewsWithIds = new SparseIntArray();
  }
}
