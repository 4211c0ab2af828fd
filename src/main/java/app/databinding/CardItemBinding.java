/*
 * Binds a three-slot layout: slot 2 holds the text view passed to SimpleTextBinding, and slot 1,
 * if present, is wrapped as a RootViewBinding. The public constructor has mapBindings fill the
 * slot array, and the private one consumes it and marks the binding dirty. There are no variables
 * and no observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class CardItemBinding extends SimpleTextBinding {
  /**
   * Ids listed here are placed at their slot by mapBindings; slots with no entry are filled only
   * from binding tags.
   */
  private static final SparseIntArray viewIndexes;

  private final LinearLayoutCompat rootLayout;

  private final RootViewBinding rootViewBinding;

  /**
   * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
   * resets it to 0, each under the instance lock.
   */
  private long dirtyFlags;

  // view id -> index in the mapped views array
  static {
    SparseIntArray indexes = new SparseIntArray();
    viewIndexes = indexes;
    indexes.put(R.id.I6, 2);
  }

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 sizes the array: slot 0 is the root, slot 1 comes from a tag, and slot 2 is the
    // view with id R.id.I6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, CardItemBinding.viewIndexes));
  }

  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, ((AppCompatTextView)views[2]));
    this.dirtyFlags = -1L;
    // No id maps to slot 1, so it is filled only by a tagged view; when there is none, the nested
    // binding stays null.
    this.rootViewBinding = views[1] == null ? null : RootViewBinding.bind(((View)views[1]));
    LinearLayoutCompat layout = (LinearLayoutCompat)views[0];
    this.rootLayout = layout;
    // Clears the root's binding tag once it has been mapped, so it is not taken for a bound view
    // again.
    layout.setTag(null);
    this.setRootTag(root);
    // Overwrites the -1 set above with 1 and schedules executeBindings through requestRebind.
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

  /**
   * Local field count is 0, so no observable is ever registered and this never asks for a rebind.
   */
  @Override  // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override  // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  /**
   * The layout declares no variables, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
