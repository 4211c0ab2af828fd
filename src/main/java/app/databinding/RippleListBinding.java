/*
 * Binds a LinearLayoutCompat root holding a TripleRippleView, a RecyclerView, a button and two
 * text views, and passes them to RippleListBindingBase. mapBindings runs once, in the public
 * constructor, over six slots. The private constructor casts each slot, clears the root tag,
 * attaches the binding to the root and schedules a first pass. With no variables, that pass only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.TripleRippleView;

public class RippleListBinding extends RippleListBindingBase {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.e6, 1);
    sViewIds.put(R.id.U3, 2);
    sViewIds.put(R.id.v4, 3);
    sViewIds.put(R.id.Q7, 4);
    sViewIds.put(R.id.A, 5);
  }

  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public RippleListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private RippleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent argument order is button, list, ripple, title and subtitle, so the slots are
    // taken as 5, 2, 3, 1 and 4.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (RecyclerView) bindings[2], (TripleRippleView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Clearing the flag under the lock is all a pass does, because no variable or observable is
   * bound.
   */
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
    // The flag is set before requestRebind() so the pass sees pending work.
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
