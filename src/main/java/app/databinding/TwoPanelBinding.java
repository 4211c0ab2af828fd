/*
 * Binds a layout with a LinearLayoutCompat root and two included layouts, passing them to
 * FooterPanelBinding as a HeaderRowBinding and a RefreshListBinding5. mapBindings fills three
 * slots: the root goes in slot 0, and the two include views go in slots 1 and 2 through
 * idIndexMap. The constructor clears the root tag, tags the root with this binding and calls
 * invalidateAll. With no variables, executeBindings just resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class TwoPanelBinding extends FooterPanelBinding {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final LinearLayoutCompat rootLayout;

  private long dirtyFlags = -1L;

  public TwoPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexMap));
  }

  private TwoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    // Each include is bound only when its slot holds a view; an empty slot passes null to the
    // superclass instead.
    super(bindingComponent, root, 0, bindingViews[1] == null ? null : HeaderRowBinding.bind((View) bindingViews[1]), bindingViews[2] == null ? null : RefreshListBinding5.bind((View) bindingViews[2]));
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
    // No fields are observed, so this always reports no rebind needed.
    return false;
  }

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.u4, 1);
    idIndexMap.put(R.id.W8, 2);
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
