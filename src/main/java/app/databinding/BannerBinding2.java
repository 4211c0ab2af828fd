/*
 * Binds a layout that has no variables: it finds the root LinearLayoutCompat and one
 * BannerViewPager, and hands the pager to BannerPanelBinding. The constructor finds the views
 * through mapBindings and then calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. executeBindings only clears that flag, because there is nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.zhpan.bannerview.BannerViewPager;

public class BannerBinding2 extends BannerPanelBinding {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final LinearLayoutCompat rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending until the first executeBindings.
   * invalidateAll narrows it to bit 1, and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  public BannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idIndexMap));
  }

  private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    super(bindingComponent, root, 0, (BannerViewPager) bindingViews[1]);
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
    return false;
  }

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.b, 1);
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
