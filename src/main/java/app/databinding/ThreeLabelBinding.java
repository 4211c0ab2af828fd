/*
 * Binds a LinearLayoutCompat root with three text views and two included layouts. The text views
 * go to ThreeLabelBindingBase as public fields, while the included layouts are wrapped with
 * ViewWrapperBinding.bind and kept in private fields. mapBindings fills six slots once; after that
 * only a dirty flag changes, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class ThreeLabelBinding extends ThreeLabelBindingBase {
  /**
   * IDs start at slot 3. Slots 1 and 2 are the two included layouts, which mapBindings fills
   * without entries here.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.m5, 3);
    sViewIds.put(R.id.V4, 4);
    sViewIds.put(R.id.n5, 5);
  }

  private final ViewWrapperBinding firstInfo;

  private final LinearLayoutCompat rootLayout;

  private final ViewWrapperBinding secondInfo;

  private long mDirtyFlags = -1L;

  public ThreeLabelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private ThreeLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In parent order, slot 4 becomes firstLabel, slot 3 becomes secondLabel and slot 5 becomes
    // thirdLabel.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
    this.firstInfo = (bindings[1] != null) ? ViewWrapperBinding.bind((View) bindings[1]) : null;
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.secondInfo = (bindings[2] != null) ? ViewWrapperBinding.bind((View) bindings[2]) : null;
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
    // requestRebind() is called after the dirty flag has been set.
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
