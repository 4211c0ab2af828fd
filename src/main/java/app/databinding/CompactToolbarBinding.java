/*
 * Binds a two-slot layout whose slot 1 holds an included view, wrapped as DialogButtonsBinding and
 * handed to ToolbarBinding. mapBindings fills the slots from the id table, the private constructor
 * builds the nested binding, and then it clears the root tag and schedules a rebind.
 * executeBindings only resets the dirty flag, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class CompactToolbarBinding extends ToolbarBinding {
  /**
   * Only one id is listed, R.id.F2, mapped to slot 1.
   */
  private static final SparseIntArray viewIndexes;

  private final LinearLayoutCompat rootLayout;

  /**
   * Nonzero while a rebind is pending.
   */
  private long dirtyFlags;

  // view id -> index in the mapped views array
  static {
    SparseIntArray indexes = new SparseIntArray();
    viewIndexes = indexes;
    indexes.put(R.id.F2, 1);
  }

  public CompactToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // Slot count 2: the root at 0 and the view with id R.id.F2 at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, CompactToolbarBinding.viewIndexes));
  }

  private CompactToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // When slot 1 is null, dialogButtons is null as well, so users of the superclass field must
    // allow for that.
    super(bindingComponent, root, 0, (views[1] == null ? null : DialogButtonsBinding.bind(((View)views[1]))));
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayoutCompat)views[0];
    // Removes the root's binding tag after mapping.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Sets the flag to 1 and requests executeBindings.
    this.invalidateAll();
  }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags == 0L ? false : true;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override  // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The only work on rebind is clearing the pending flag; no view is updated.
   */
  @Override  // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
