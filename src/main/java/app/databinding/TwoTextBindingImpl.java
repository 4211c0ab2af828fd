/*
 * Concrete TwoTextBinding for a layout with a LinearLayoutCompat root and two text views.
 * mapBindings fills three slots, and the constructor gives slot 2 to firstText and slot 1 to
 * secondText, so firstText is the view whose id idIndexMap maps to 2. It then clears the root tag,
 * tags the root with this binding and marks the binding dirty. executeBindings only clears the
 * flags, since no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class TwoTextBindingImpl extends TwoTextBinding {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final LinearLayoutCompat rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public TwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
  }

  private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindingViews[2], (AppCompatTextView) bindingViews[1]);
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
    idIndexMap.put(R.id.q8, 1);
    idIndexMap.put(R.id.z5, 2);
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id, because the layout declares no variables to accept.
    return false;
  }
}
