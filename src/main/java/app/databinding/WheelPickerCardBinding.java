/*
 * Binds a layout whose root is a CardView wrapping a LinearLayoutCompat, with a WheelView, a
 * button, a text view and an included layout wrapped by ItemCardBinding.bind. mapBindings fills
 * six slots once. The constructor passes four views to WheelPickerBindingBase, keeps both
 * containers privately and marks the binding dirty. A binding pass then only clears the flag,
 * since nothing is bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class WheelPickerCardBinding extends WheelPickerBindingBase {
  /**
   * Slots 0 and 1, the CardView and the inner LinearLayoutCompat, are not listed here; the IDs
   * fill slots 2 to 5.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.u4, 2);
    sViewIds.put(R.id.b9, 3);
    sViewIds.put(R.id.w8, 4);
    sViewIds.put(R.id.C, 5);
  }

  private final CardView cardView;

  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public WheelPickerCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private WheelPickerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (bindings[2] != null) ? ItemCardBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[4], (WheelView) bindings[3]);
    this.cardView = (CardView) bindings[0];
    // Both containers have their tags cleared before setRootTag attaches this binding to the root.
    this.cardView.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[1];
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
    // requestRebind() must follow the flag update so the pending state is visible to it.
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
