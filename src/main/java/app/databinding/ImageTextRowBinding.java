/*
 * Concrete binding for a ConstraintLayout holding an image and two text views. mapBindings fills a
 * four-slot array from viewIdMap, and the constructor passes the three child slots to
 * PanelBinding. There are no variables or observed fields, so the binding state is one dirty flag,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Data binding for a layout with an image and two text views.
 */
public class ImageTextRowBinding extends PanelBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.O1, 1);
    viewIdMap.put(R.id.t6, 2);
    viewIdMap.put(R.id.i6, 3);
  }

  private final ConstraintLayout rootLayout;
  /**
   * Starts at -1 so every bit reads as dirty before the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
  }

  private ImageTextRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are passed in the order 1, 3, 2. So R.id.O1 supplies the image, and R.id.i6 comes
    // before R.id.t6 in the parent's arguments.
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work until executeBindings runs after construction or after a later
    // invalidateAll.
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
