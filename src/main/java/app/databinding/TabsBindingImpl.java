/*
 * Concrete TabsBinding for a layout whose outermost view is a CardView wrapping a
 * LinearLayoutCompat. mapBindings fills seven slots: slot 0 the card, slot 1 the inner layout, and
 * slots 2 to 6 the views whose ids idIndexMap lists. The constructor passes slot 6 as the button
 * and slots 5, 3 and 4 as the high, low and mid tab layouts, and binds slot 2 as an
 * ItemCardBinding. It then clears both container tags and schedules a rebind that only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.flyco.tablayout.CommonTabLayout;

public class TabsBindingImpl extends TabsBinding {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final CardView cardView;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    // The include is bound inline in the super call, and an empty slot 2 leaves commonTitle null.
    super(bindingComponent, root, 0, (AppCompatButton) bindingViews[6], (CommonTabLayout) bindingViews[5], (CommonTabLayout) bindingViews[3], (CommonTabLayout) bindingViews[4], bindingViews[2] == null ? null : ItemCardBinding.bind((View) bindingViews[2]));
    this.cardView = (CardView) bindingViews[0];
    // Slots 0 and 1 are not in idIndexMap; their tags are cleared once the card and the inner
    // layout are held in fields.
    this.cardView.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindingViews[1];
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
    idIndexMap.put(R.id.u4, 2);
    idIndexMap.put(R.id.r4, 3);
    idIndexMap.put(R.id.s4, 4);
    idIndexMap.put(R.id.q4, 5);
    idIndexMap.put(R.id.C, 6);
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
