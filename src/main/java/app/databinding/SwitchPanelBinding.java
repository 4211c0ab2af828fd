/*
 * Binds a switch panel layout to its SwitchBinding superclass. The public constructor has
 * mapBindings collect views into an 11-slot array using the ten IDs in sViewIds. The private
 * constructor passes slots 1 to 10 up by position and keeps slot 0 as the LinearLayoutCompat root.
 * Construction ends with invalidateAll, so a rebind is already requested before the object is
 * first used.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Binding for a switch panel layout with no binding expressions, so the dirty flag only records
 * whether executeBindings has run since the last invalidateAll.
 */
public class SwitchPanelBinding extends SwitchBinding {
  private static final SparseIntArray sViewIds;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    // Each slot from 1 to 10 comes from this table; only slot 0 does not, because it holds the
    // root.
    sViewIds.put(R.id.u4, 1);

    sViewIds.put(R.id.q8, 2);

    sViewIds.put(R.id.z5, 3);

    sViewIds.put(R.id.k4, 4);

    sViewIds.put(R.id.O, 5);

    sViewIds.put(R.id.w5, 6);

    sViewIds.put(R.id.j1, 7);

    sViewIds.put(R.id.O0, 8);

    sViewIds.put(R.id.L, 9);

    sViewIds.put(R.id.o6, 10);
  }

  public SwitchPanelBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIds));
  }

  private SwitchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots in the order 9, 5, 8, 7, 4, 1, 6, 3, 10, 2, not in index
    // order. Slot 1 is wrapped by HeaderRowBinding.bind only when non-null, while the other slots
    // are cast directly and stay null if missing.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7], (androidx.appcompat.widget.SwitchCompat) bindings[4], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No observable fields are registered, since the local field count passed up is 0, so any change
   * report is answered with false.
   */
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
    // The flag is set under the lock before the rebind is requested, so a rebind that runs later
    // finds it dirty.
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
