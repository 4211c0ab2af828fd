/*
 * Binds a layout whose root LinearLayoutCompat holds a BannerViewPager and a text view, and hands
 * both to BannerBindingBase as public fields. The constructor looks up the views once with
 * mapBindings, marks the binding dirty and requests a rebind. The layout has no variables or
 * observed fields, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.zhpan.bannerview.BannerViewPager;

public class BannerBinding3 extends BannerBindingBase {
  /**
   * Maps each child view ID to its slot in the bindings array; slot 0 is left for the root layout.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.b, 1);
    sViewIds.put(R.id.h6, 2);
  }

  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public BannerBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private BannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes bannerPager and slot 2 becomes indicatorText; the local field count of 0
    // means no field is observed.
    super(bindingComponent, root, 0, (BannerViewPager) bindings[1], (AppCompatTextView) bindings[2]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
