/*
 * Binds a tab pager layout to TabPagerLayoutBinding. mapBindings fills a four-slot array: slots 2
 * and 3 are cast to the TabLayout and ViewPager2, slot 1 is wrapped as an included
 * HeaderRowBinding, and slot 0 is kept as the LinearLayoutCompat root. Only dirtyFlags changes
 * afterwards, through invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class TabPagerBinding3 extends TabPagerLayoutBinding {
  private static final SparseIntArray sViewIds;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.u4, 1);

    sViewIds.put(R.id.p4, 2);

    sViewIds.put(R.id.M8, 3);
  }

  public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three IDs mapped to slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is checked for null first, so HeaderRowBinding.bind is only called with a found view
    // and the header argument is otherwise null.
    super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (androidx.viewpager2.widget.ViewPager2) bindings[3]);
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
