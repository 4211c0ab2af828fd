/*
 * Finds a linear-layout root, binds the included header, and passes it with the tab layout and
 * pager to the base binding. No variables or observed fields exist, so the one dirty flag is the
 * only changing state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalvero.lyva.R;

import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the header include, slot 2 the TabLayout and slot 3 the ViewPager2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u4, 1);
    sViewsWithIds.put(R.id.p4, 2);
    sViewsWithIds.put(R.id.M8, 3);
  }

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public TabPagerBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Four slots: the root at 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabPagerBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // If slot 1 is null because the include is absent, titleBar is null.
    super(bindingComponent, root, 0, (TabLayout) bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (ViewPager2) bindings[3]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // The call after the lock asks for executeBindings to be scheduled. That run resets the flag
    // to 0.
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
      // Nothing is bound to the tabs or the pager here. Callers set them up directly.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
