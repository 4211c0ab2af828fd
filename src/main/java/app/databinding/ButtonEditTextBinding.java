/*
 * Binds a LinearLayoutCompat root holding an image view, an edit text and a button, and hands the
 * three children to ImageEditBinding; it has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonEditTextBinding extends ImageEditBinding {
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ButtonEditTextBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns a four-slot array: slot 0 is the root, which has no entry in
    // sViewsWithIds, and slots 1 to 3 are matched by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ButtonEditTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed out of order: the button comes from slot 3, the edit text from slot 2 and
    // the image view from slot 1.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[3], (AppCompatEditText) bindings[2], (ImageFilterView) bindings[1]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to data here, so a rebind only resets the flags to zero, after which
    // hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.C1, 1);
        sViewsWithIds.put(R.id.v0, 2);
        sViewsWithIds.put(R.id.o, 3);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
