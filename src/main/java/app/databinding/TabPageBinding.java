/*
 * Binds a tabbed page layout with a LinearLayoutCompat root. mapBindings fills a nine-slot array
 * from the eight IDs in sViewIds. The private constructor passes slots 1 to 8 to
 * TabPageBaseBinding and keeps slot 0 as the root. There are no variables or observable fields, so
 * dirtyFlags, set by invalidateAll and cleared by executeBindings, is the only changing state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class TabPageBinding extends TabPageBaseBinding {
  private static final SparseIntArray sViewIds;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.h3, 1);

    sViewIds.put(R.id.p4, 2);

    sViewIds.put(R.id.r5, 3);

    sViewIds.put(R.id.W, 4);

    sViewIds.put(R.id.L1, 5);

    sViewIds.put(R.id.m8, 6);

    sViewIds.put(R.id.n8, 7);

    sViewIds.put(R.id.M8, 8);
  }

  public TabPageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private TabPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go up in the order 4, 5, 1, 2, 3, 6, 7, 8 to match the parameter order of container,
    // icon, tab row, tab layout, three text views and pager. A view missing from the layout gives
    // a null field.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.viewpager2.widget.ViewPager2) bindings[8]);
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
   * Returns true from construction until executeBindings runs, and again after each invalidateAll.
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
   * No variable is declared, so every id gets false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
