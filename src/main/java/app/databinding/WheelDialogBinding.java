/*
 * Binds a wheel dialog layout with a LinearLayoutCompat root. mapBindings fills a four-slot array
 * from the three IDs in sViewIds. The private constructor passes slots 3, 2 and 1 to
 * WheelDialogBaseBinding as button, title and wheel, and keeps slot 0 as the root. With no
 * variables, dirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class WheelDialogBinding extends WheelDialogBaseBinding {
  private static final SparseIntArray sViewIds;

  private final LinearLayoutCompat rootLayout;

  /**
   * Starts at -1 with all bits set and is narrowed to 0x1 by the constructor's invalidateAll; 0
   * means no rebind is pending.
   */
  private long dirtyFlags = -1L;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.b9, 1);

    sViewIds.put(R.id.w8, 2);

    sViewIds.put(R.id.C, 3);
  }

  public WheelDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private WheelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse of the ID table's order; a view missing from the layout leaves
    // its field null.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[1]);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Marks the binding expressions dirty.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Clears the dirty flags; this layout has no binding expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
