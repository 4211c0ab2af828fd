/*
 * Binds a ten-slot list item layout into ListItemBinding's fields. mapBindings places eight views
 * by id and the root at slot 0. Slot 1, a LinearLayout, has no id entry and so comes from a
 * binding tag. The private constructor casts each slot, wraps slot 2 as an ActionBarBinding,
 * clears the binding tags of the views it owns and marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ExpandedListItemBinding extends ListItemBinding {
  /**
   * Ids for slots 2 to 9; slots 0 and 1 are not listed, so mapBindings finds them through their
   * binding tags.
   */
  private static final SparseIntArray viewIndexes;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags;

  // view id -> index in the mapped views array
  static {
    SparseIntArray indexes = new SparseIntArray();
    viewIndexes = indexes;
    indexes.put(R.id.S8, 2);
    indexes.put(R.id.i3, 3);
    indexes.put(R.id.r8, 4);
    indexes.put(R.id.G5, 5);
    indexes.put(R.id.o8, 6);
    indexes.put(R.id.l6, 7);
    indexes.put(R.id.L2, 8);
    indexes.put(R.id.h, 9);
  }

  public ExpandedListItemBinding(DataBindingComponent bindingComponent, View root) {
    // An array of 10 covers slots 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, ExpandedListItemBinding.viewIndexes));
  }

  private ExpandedListItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Order trace: button is slot 9 (R.id.h), layout1 slot 8 (R.id.L2), linearLayout slot 1,
    // layout2 slot 3 and textView1 slot 5. Then textView2 is slot 7, textView3 slot 6, textView4
    // slot 4, and actionBar is slot 2 (R.id.S8), which is null if that view is missing.
    super(bindingComponent, root, 0, ((AppCompatButton)views[9]), ((LinearLayoutCompat)views[8]), ((LinearLayout)views[1]), ((LinearLayoutCompat)views[3]), ((AppCompatTextView)views[5]), ((AppCompatTextView)views[7]), ((AppCompatTextView)views[6]), ((AppCompatTextView)views[4]), (views[2] == null ? null : ActionBarBinding.bind(((View)views[2]))));
    this.dirtyFlags = -1L;
    // Slot 1 came from its binding tag, so the tag is cleared here, just as for the root. This
    // runs after super() because the field is only set there.
    this.linearLayout.setTag(null);
    this.rootLayout = (LinearLayoutCompat)views[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings.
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
   * Resets the pending flag; no view values are written, since the layout has no expressions.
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
