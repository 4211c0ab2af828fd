/*
 * Binds a ConstraintLayout root with four text views and hands them to FourTextBinding2's
 * constructor. The views are found once through mapBindings; after that the binding tracks only a
 * dirty flag. invalidateAll sets the flag and asks for a rebind, and executeBindings clears it,
 * because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class FourTextBinding3 extends FourTextBinding2 {
  /**
   * Pairs each child view ID with its bindings slot, 1 to 4; mapBindings fills a five-slot array
   * and keeps slot 0 for the root.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.q8, 1);
    sViewIds.put(R.id.z5, 2);
    sViewIds.put(R.id.n5, 3);
    sViewIds.put(R.id.k8, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FourTextBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
  }

  private FourTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parent constructor out of order, 3, 2, 4 and then 1, so the argument order
    // there, not the ID order here, decides which field gets which view.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Returns false only once executeBindings() has cleared the flags.
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind() runs after the flag is set so a pending pass sees the view as dirty.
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
