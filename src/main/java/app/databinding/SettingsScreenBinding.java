/*
 * Binds an eleven-slot settings layout into SettingsFormBinding. mapBindings puts ten views in the
 * slots listed in the id table and the root in slot 0. The private constructor casts each slot to
 * its field type, wraps slot 1 as a HeaderRowBinding, clears the root tag and marks the binding
 * dirty. There are no variables or observed fields, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class SettingsScreenBinding extends SettingsFormBinding {
  /**
   * Ids for slots 1 to 10; the slot numbers do not follow the superclass parameter order.
   */
  private static final SparseIntArray viewIndexes;

  private final LinearLayoutCompat rootLayout;

  /**
   * 1 while a rebind is pending, 0 once executeBindings has run.
   */
  private long dirtyFlags;

  // view id -> index in the mapped views array
  static {
    SparseIntArray indexes = new SparseIntArray();
    viewIndexes = indexes;
    indexes.put(R.id.u4, 1);
    indexes.put(R.id.I6, 2);
    indexes.put(R.id.x0, 3);
    indexes.put(R.id.W5, 4);
    indexes.put(R.id.X5, 5);
    indexes.put(R.id.k4, 6);
    indexes.put(R.id.f0, 7);
    indexes.put(R.id.z7, 8);
    indexes.put(R.id.y7, 9);
    indexes.put(R.id.f, 10);
  }

  public SettingsScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus the ten ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, SettingsScreenBinding.viewIndexes));
  }

  private SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Trace: button is slot 10 (R.id.f), constraintLayout slot 7 (R.id.f0), inputField slot 3
    // (R.id.x0), enabledSwitch slot 6 (R.id.k4) and headerRow slot 1 (R.id.u4). The text views are
    // slots 4, 5, 2, 9 and 8 in that order, so textView3 is R.id.I6 and textView5 is R.id.z7.
    super(bindingComponent, root, 0, ((AppCompatButton)views[10]), ((ConstraintLayout)views[7]), ((AppCompatEditText)views[3]), ((SwitchCompat)views[6]), (views[1] == null ? null : HeaderRowBinding.bind(((View)views[1]))), ((AppCompatTextView)views[4]), ((AppCompatTextView)views[5]), ((AppCompatTextView)views[2]), ((AppCompatTextView)views[9]), ((AppCompatTextView)views[8]));
    // Set to -1 first; invalidateAll then sets it to 1.
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayoutCompat)views[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Schedules executeBindings through requestRebind.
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
   * Zero local fields, so there is never a change to react to.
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
   * No layout variables exist; any id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
