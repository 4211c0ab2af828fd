/*
 * Binds a ConstraintLayout root with one AppCompatTextView and hands that view to TextBinding.
 * mapBindings fills a two-slot array once, with the root in slot 0 and the text view in slot 1.
 * The binding then tracks only a dirty flag, set by invalidateAll and cleared by executeBindings,
 * since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class SingleTextBinding2 extends TextBinding {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.t4, 1);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Nonzero from construction; any nonzero value, whether -1 or 1, makes hasPendingBindings return
   * true.
   */
  private long mDirtyFlags = -1L;

  public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
  }

  private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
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
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // The flag is set under the lock before requestRebind() is called, so a pass started by requestRebind() sees the dirty
    // state.
    requestRebind();
  }

  /**
   * Returns false because no observable field is registered; the local field count is 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
