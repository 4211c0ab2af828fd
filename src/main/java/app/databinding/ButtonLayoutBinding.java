/*
 * Binds a LinearLayoutCompat root holding an included header row and a button, and hands both to
 * ButtonBindingBase; with no variables or observed fields, its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonLayoutBinding extends ButtonBindingBase {
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // The three-slot array holds the root at 0, the view of the included header row at 1 and the
    // button at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ButtonLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // If no header row view was found, slot 1 is null and the base gets a null binding instead of
    // a call to HeaderRowBinding.bind.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null);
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
    // Returning false reports that no observed field change needs a rebind; this binding registers
    // none, because the local field count passed to super is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.C, 2);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
