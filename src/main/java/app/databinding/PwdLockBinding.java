package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.VerifyBikePwdLockView;

/**
 * Binds the password lock layout. There are no observable variables, so the dirty flag only tracks
 * whether the first bind is still pending.
 */
public class PwdLockBinding extends PwdLockBindingBase {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // The slot numbers must match the indices that the constructor reads from bindings; slot 0 is
    // kept for the root layout.
    sViewIds.put(R.id.u4, 1);
    sViewIds.put(R.id.p2, 2);
    sViewIds.put(R.id.J5, 3);
    sViewIds.put(R.id.L8, 4);
    sViewIds.put(R.id.C, 5);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * Starts at -1 so that hasPendingBindings() reports pending bindings even before requestRebind runs.
   */
  private long mDirtyFlags = -1L;

  public PwdLockBinding(DataBindingComponent bindingComponent, View root) {
    // The array size is 6, covering root slot 0 plus mapped slots 1 to 5. A smaller size would
    // drop views mapped to higher indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private PwdLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the include root. It is wrapped in HeaderRowBinding only when it was found,
    // otherwise titleBar is null.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[2], (bindings[1] != null) ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[3], (VerifyBikePwdLockView) bindings[4]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the tag on the root so the binding tag set by setRootTag is the only one that marks
    // this view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This runs after the bindings are executed; clearing the flags makes hasPendingBindings() return false
        // until the next requestRebind.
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

  /**
   * Marks everything dirty and then calls requestRebind(). The flag must be set first, or the scheduled pass
   * could see clean flags.
   */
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
