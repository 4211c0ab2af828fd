/*
 * Concrete WheelPickerBinding2 for a layout with a LinearLayoutCompat root. mapBindings fills
 * three slots: slot 0 the root, and slots 1 and 2 the views idIndexMap names. The constructor
 * passes slot 2 as the button and slot 1 as the WheelView. It then clears the root tag, tags the
 * root with this binding and calls invalidateAll, whose rebind only resets dirtyFlags because no
 * variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class WheelPickerBindingImpl2 extends WheelPickerBinding2 {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public WheelPickerBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
  }

  private WheelPickerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    super(bindingComponent, root, 0, (AppCompatButton) bindingViews[2], (WheelView) bindingViews[1]);
    this.rootLayout = (LinearLayoutCompat) bindingViews[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.b9, 1);
    idIndexMap.put(R.id.C, 2);
  }

  public void invalidateAll() {
    synchronized(this) {
        // One set bit is enough to make hasPendingBindings true until executeBindings clears it;
        // requestRebind is then called outside the lock.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
