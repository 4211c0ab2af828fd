/*
 * Binds a LinearLayoutCompat root holding a RecyclerView and an AppCompatButton, and passes both
 * to ButtonRecyclerBinding. The constructor maps the views once, clears the root tag, attaches the
 * binding to the root and marks everything dirty. Later passes only reset the flag, because no
 * variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

public class ListBinding extends ButtonRecyclerBinding {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.U3, 1);
    sViewIds.put(R.id.C, 2);
  }

  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button comes from slot 2 and the list from slot 1, the reverse of their order in
    // sViewIds.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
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
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns false for any id, which tells the caller that this layout accepts no variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
