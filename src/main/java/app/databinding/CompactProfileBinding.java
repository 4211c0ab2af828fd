/*
 * Binds a six-slot profile header layout into the views declared by ProfileHeaderBinding. The
 * public constructor has mapBindings place five id-mapped views plus the root, and the private
 * constructor casts each slot to its field type. Slot 1 is wrapped in a nested HeaderRowBinding.
 * Dirty state is a single flag that is set on construction and cleared by executeBindings, which
 * does no other work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class CompactProfileBinding extends ProfileHeaderBinding {
  /**
   * Each id maps to its slot in the array passed to the private constructor; slot 0 is left for
   * the root.
   */
  private static final SparseIntArray viewIndexes;

  private final LinearLayoutCompat rootLayout;

  /**
   * Pending-rebind flag: 1 after invalidateAll and 0 after executeBindings.
   */
  private long dirtyFlags;

  // view id -> index in the mapped views array
  static {
    SparseIntArray indexes = new SparseIntArray();
    viewIndexes = indexes;
    indexes.put(R.id.u4, 1);
    indexes.put(R.id.U0, 2);
    indexes.put(R.id.P1, 3);
    indexes.put(R.id.D8, 4);
    indexes.put(R.id.E8, 5);
  }

  public CompactProfileBinding(DataBindingComponent bindingComponent, View root) {
    // An array size of 6 matches the highest mapped slot (5) plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, CompactProfileBinding.viewIndexes));
  }

  private CompactProfileBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slots go to the superclass out of order. imageView1 takes slot 2 (R.id.U0), imageView2 slot
    // 3 (R.id.P1), headerRow slot 1 (R.id.u4), textView1 slot 4 and textView2 slot 5. A missing
    // slot-1 view yields a null headerRow instead of a bind call on null.
    super(bindingComponent, root, 0, ((AppCompatImageView)views[2]), ((AppCompatImageView)views[3]), (views[1] == null ? null : HeaderRowBinding.bind(((View)views[1]))), ((AppCompatTextView)views[4]), ((AppCompatTextView)views[5]));
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayoutCompat)views[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // The constructor finishes by marking everything dirty, so the first frame runs
    // executeBindings.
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
   * With no observed fields, change callbacks are always declined.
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
   * No variables exist in this layout; every setVariable call reports false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
