/*
 * Binds a ConstraintLayout screen that contains a SmartRefreshLayout, a RecyclerView, two buttons,
 * an image, a nested ConstraintLayout and a LinearLayoutCompat, plus an included layout wrapped by
 * MaterialHeaderBinding. The constructor maps all nine slots once, passes seven views to
 * ButtonListBinding and keeps the included binding privately. After that only the dirty flag
 * changes: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding7 extends ButtonListBinding {
  /**
   * IDs start at slot 3. Slots 1 and 2, the SmartRefreshLayout and the included header view, are
   * filled by mapBindings without an ID entry here.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.a0, 3);
    sViewIds.put(R.id.v2, 4);
    sViewIds.put(R.id.j, 5);
    sViewIds.put(R.id.K2, 6);
    sViewIds.put(R.id.U3, 7);
    sViewIds.put(R.id.k, 8);
  }

  private final MaterialHeaderBinding includedHeader;

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RefreshListBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private RefreshListBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[8], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[6], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The nested binding is created only when slot 2 holds a view; otherwise includedHeader stays
    // null.
    this.includedHeader = (bindings[2] != null) ? MaterialHeaderBinding.bind((View) bindings[2]) : null;
    this.refreshLayout.setTag(null);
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
