/*
 * Finds two linear layouts and three children, binds two included layouts, and passes them with
 * the button to the base binding. The layout accepts no variables, so the single dirty flag is the
 * only changing state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class PickerFooterBindingImpl extends PickerFooterBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 2 is the header include, slot 3 the footer include and slot 4 the button. Slot 1 is not
    // listed, so it comes from a view tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u4, 2);
    sViewsWithIds.put(R.id.W8, 3);
    sViewsWithIds.put(R.id.j, 4);
  }

  private final LinearLayoutCompat leftLayout;

  /**
   * The layout at slot 1, kept privately beside the one at slot 0.
   */
  private final LinearLayoutCompat rightLayout;

  private long dirtyFlags = -1L;

  public PickerFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Five slots, 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PickerFooterBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // Each include is bound only if its slot is non-null. Otherwise the matching field is null.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], bindings[2] != null ? ItemCardBinding.bind((View) bindings[2]) : null, bindings[3] != null ? RefreshListBinding5.bind((View) bindings[3]) : null);
    this.leftLayout = (LinearLayoutCompat) bindings[0];
    this.leftLayout.setTag(null);
    this.rightLayout = (LinearLayoutCompat) bindings[1];
    // Both tag-mapped layouts have their tags cleared after mapping, not only the root.
    this.rightLayout.setTag(null);
    setRootTag(root);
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
