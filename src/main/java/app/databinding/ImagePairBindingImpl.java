/*
 * Finds a constraint-layout root and three children, passes the children to the base binding, and
 * keeps one dirty flag. No variables or observed fields exist, so a rebind resets the flag and
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class ImagePairBindingImpl extends ImagePairBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 gets the inner constraint layout, and slots 2 and 3 get the two image views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.e0, 1);
    sViewsWithIds.put(R.id.Z1, 2);
    sViewsWithIds.put(R.id.w1, 3);
  }

  /**
   * The root layout from slot 0, kept privately apart from the inherited rootLayout in slot 1.
   */
  private final ConstraintLayout rootLayout6;

  private long dirtyFlags = -1L;

  public ImagePairBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Four slots: the root plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImagePairBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // Slot 3 becomes imageLeft and slot 2 becomes imageRight, so the order of the map entries is
    // not the order of the fields.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
    this.rootLayout6 = (ConstraintLayout) bindings[0];
    this.rootLayout6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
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
    // Only the flag is reset. No image or layout property is written here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
