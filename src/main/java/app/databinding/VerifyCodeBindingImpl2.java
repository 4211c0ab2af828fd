/*
 * Finds a linear-layout root and eight children, binds the header include, and passes the rest to
 * the base binding. The layout has no variables or observed fields, so a rebind resets a single
 * dirty flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.VerifyCodeView;

public class VerifyCodeBindingImpl2 extends VerifyCodeBinding2 {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight ids fill slots 1 to 8, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u4, 1);
    sViewsWithIds.put(R.id.N, 2);
    sViewsWithIds.put(R.id.c6, 3);
    sViewsWithIds.put(R.id.W6, 4);
    sViewsWithIds.put(R.id.o0, 5);
    sViewsWithIds.put(R.id.v5, 6);
    sViewsWithIds.put(R.id.R7, 7);
    sViewsWithIds.put(R.id.s, 8);
  }

  /**
   * The root layout from slot 0, kept here rather than in the base class.
   */
  private final LinearLayoutCompat rootLayout7;

  private long dirtyFlags = -1L;

  public VerifyCodeBindingImpl2(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Nine slots in total, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private VerifyCodeBindingImpl2(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // The slot order differs from the field order: the button is 8, the container 2, the code view
    // 5, the header 1, and labels one to four are 6, 3, 4 and 7.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[8], (ConstraintLayout) bindings[2], (VerifyCodeView) bindings[5], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7]);
    this.rootLayout7 = (LinearLayoutCompat) bindings[0];
    this.rootLayout7.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind. Until it runs, hasPendingBindings is
    // true.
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
