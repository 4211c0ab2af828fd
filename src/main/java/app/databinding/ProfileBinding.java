/*
 * Binds a ConstraintLayout with an image, six text views and two included layouts, and wraps the
 * included ones through HeaderRowBinding.bind and RefreshListBinding5.bind. mapBindings fills a
 * ten-slot array once. The constructor hands the pieces to ProfileBindingBase and then marks the
 * binding dirty. No variables or observed fields exist, so a binding pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class ProfileBinding extends ProfileBindingBase {
  /**
   * Holds slots 1 to 9 for the child views; slot 0 is the root ConstraintLayout.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.u4, 1);
    sViewIds.put(R.id.W8, 2);
    sViewIds.put(R.id.s8, 3);
    sViewIds.put(R.id.J0, 4);
    sViewIds.put(R.id.u8, 5);
    sViewIds.put(R.id.r8, 6);
    sViewIds.put(R.id.t8, 7);
    sViewIds.put(R.id.K8, 8);
    sViewIds.put(R.id.F6, 9);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included layouts in slots 1 and 2 become nested bindings only when mapBindings found a
    // view there; otherwise those fields are null. The text slots are passed out of order, for
    // example slot 9 becomes nameText and slot 3 becomes the addressText argument.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (bindings[1] != null) ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (bindings[2] != null) ? RefreshListBinding5.bind((View) bindings[2]) : null);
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
    // Returns false only after executeBindings() has cleared the flags.
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind() runs after the flag is set so a scheduled pass sees the dirty state.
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
