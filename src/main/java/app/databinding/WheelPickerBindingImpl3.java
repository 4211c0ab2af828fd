/*
 * Finds a linear-layout root and four children and passes them to the base binding. The layout
 * accepts no variables and observes no fields, so the only changing state is the dirty flag, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class WheelPickerBindingImpl3 extends WheelPickerBinding3 {
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the divider, slot 2 the wheel view, slot 3 the title and slot 4 the button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.N8, 1);
    sViewsWithIds.put(R.id.b9, 2);
    sViewsWithIds.put(R.id.w8, 3);
    sViewsWithIds.put(R.id.C, 4);
  }

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public WheelPickerBindingImpl3(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Five slots: the root at 0 and the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WheelPickerBindingImpl3(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, so the slots are passed as 4,
    // 3, 1, 2.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[1], (WheelView) bindings[2]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Requests a rebind. The scheduled run then calls executeBindings, which clears the flag.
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
    // Only the flag is reset. The wheel and the title get their contents from callers, not from
    // here.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
