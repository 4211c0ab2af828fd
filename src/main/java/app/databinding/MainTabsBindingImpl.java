/*
 * Concrete MainTabsBinding for a layout with a LinearLayoutCompat root. mapBindings fills a
 * three-slot array, and the constructor hands slot 2 to the superclass as the BottomNavigationView
 * and slot 1 as the ViewPager2. It then clears the root's tag and marks the binding dirty. With no
 * variables or observed fields, a rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.dalvero.lyva.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainTabsBindingImpl extends MainTabsBinding {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
  }

  private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    super(bindingComponent, root, 0, (BottomNavigationView) bindingViews[2], (ViewPager2) bindingViews[1]);
    this.rootLayout = (LinearLayoutCompat) bindingViews[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  static {
    idIndexMap = new SparseIntArray();
    // These ids decide which slot each view lands in: the first id fills slot 1, which becomes the
    // pager, and the second fills slot 2, which becomes the navigation view.
    idIndexMap.put(R.id.M8, 1);
    idIndexMap.put(R.id.e, 2);
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
