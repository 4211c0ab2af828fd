/*
 * Concrete RefreshListBinding6 for a layout with a LinearLayoutCompat root and an included header.
 * mapBindings fills nine slots: slot 0 holds the root, slot 1 the SmartRefreshLayout, slot 2 the
 * header view, and slots 3 to 8 the views whose ids idIndexMap lists. The constructor routes the
 * slots to the superclass fields, binds the header separately, clears tags and schedules a first
 * rebind. That rebind only clears dirtyFlags, because the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl2 extends RefreshListBinding6 {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final LinearLayoutCompat rootLayout;

  @Nullable
  private final MaterialHeaderBinding headerBinding;

  private long dirtyFlags = -1L;

  public RefreshListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, idIndexMap));
  }

  private RefreshListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    // Slot order does not follow field order: confirmButton takes slot 5 and cancelButton slot 8,
    // while tabBar takes slot 3 and actionBar slot 6.
    super(bindingComponent, root, 0, (AppCompatButton) bindingViews[5], (AppCompatButton) bindingViews[8], (ImageFilterView) bindingViews[4], (LinearLayoutCompat) bindingViews[6], (LinearLayoutCompat) bindingViews[3], (RecyclerView) bindingViews[7], (SmartRefreshLayout) bindingViews[1]);
    this.rootLayout = (LinearLayoutCompat) bindingViews[0];
    this.rootLayout.setTag(null);
    // The header gets its own MaterialHeaderBinding; when slot 2 is empty the field stays null
    // instead of calling bind on null.
    this.headerBinding = bindingViews[2] == null ? null : MaterialHeaderBinding.bind((View) bindingViews[2]);
    // Must come after the super call, since refreshLayout is assigned there.
    this.refreshLayout.setTag(null);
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
    idIndexMap.put(R.id.X2, 3);
    idIndexMap.put(R.id.Z0, 4);
    idIndexMap.put(R.id.j, 5);
    idIndexMap.put(R.id.D2, 6);
    idIndexMap.put(R.id.U3, 7);
    idIndexMap.put(R.id.k, 8);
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
