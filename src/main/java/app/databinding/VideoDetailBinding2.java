/*
 * Concrete VideoDetailBinding for a layout with a ConstraintLayout root that holds a PlayerView, a
 * NestedScrollView, a SmartRefreshLayout, a CustomRecyclerView and many image and text views.
 * mapBindings fills 31 slots: slot 0 the root, slot 1 the refresh layout, slot 2 a footer
 * LinearLayoutCompat, slot 3 a header include, and slots 4 to 30 the views whose ids idIndexMap
 * lists. The constructor routes slots to the superclass, keeps the root, footer and header itself,
 * clears tags and schedules a rebind. There are no variables, so executeBindings only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.CustomRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDetailBinding2 extends VideoDetailBinding {

  @Nullable
  private static final SparseIntArray idIndexMap;

  private final ConstraintLayout rootLayout;

  private final LinearLayoutCompat footerLayout;

  @Nullable
  private final MaterialHeaderBinding headerBinding;

  private long dirtyFlags = -1L;

  public VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the slot count: one past 30, the highest index in idIndexMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, idIndexMap));
  }

  private VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
    // Twenty-seven views go to the superclass in an order that does not follow slot numbers; for
    // instance, the PlayerView comes from slot 8 and the NestedScrollView from slot 5. The last
    // argument binds slot 4 as an ItemPanelBinding, or passes null if that slot is empty. Every
    // slot except 0, 2 and 3 is consumed here.
    super(bindingComponent, root, 0, (AppCompatImageView) bindingViews[7], (ConstraintLayout) bindingViews[24], (ConstraintLayout) bindingViews[6], (AppCompatImageView) bindingViews[17], (AppCompatImageView) bindingViews[18], (AppCompatImageView) bindingViews[19], (AppCompatImageView) bindingViews[25], (AppCompatImageView) bindingViews[9], (AppCompatImageView) bindingViews[22], (LinearLayoutCompat) bindingViews[28], (PlayerView) bindingViews[8], (CustomRecyclerView) bindingViews[15], (NestedScrollView) bindingViews[5], (SmartRefreshLayout) bindingViews[1], (AppCompatTextView) bindingViews[20], (AppCompatTextView) bindingViews[16], (AppCompatTextView) bindingViews[30], (AppCompatTextView) bindingViews[11], (AppCompatTextView) bindingViews[14], (AppCompatTextView) bindingViews[21], (AppCompatTextView) bindingViews[12], (AppCompatTextView) bindingViews[10], (AppCompatTextView) bindingViews[29], (AppCompatTextView) bindingViews[23], (AppCompatTextView) bindingViews[26], (AppCompatTextView) bindingViews[27], (AppCompatTextView) bindingViews[13], bindingViews[4] == null ? null : ItemPanelBinding.bind((View) bindingViews[4]));
    this.rootLayout = (ConstraintLayout) bindingViews[0];
    this.rootLayout.setTag(null);
    // The header include is bound separately and kept in headerBinding; an empty slot 3 leaves it
    // null.
    this.headerBinding = bindingViews[3] == null ? null : MaterialHeaderBinding.bind((View) bindingViews[3]);
    this.footerLayout = (LinearLayoutCompat) bindingViews[2];
    this.footerLayout.setTag(null);
    // Runs after the super call, so the superclass field is already set; it clears that view's
    // lookup tag, as is done for the root and the footer.
    super.refreshLayout.setTag(null);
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
    idIndexMap.put(R.id.Y8, 4);
    idIndexMap.put(R.id.m4, 5);
    idIndexMap.put(R.id.l0, 6);
    idIndexMap.put(R.id.d, 7);
    idIndexMap.put(R.id.y3, 8);
    idIndexMap.put(R.id.R1, 9);
    idIndexMap.put(R.id.Q6, 10);
    idIndexMap.put(R.id.i5, 11);
    idIndexMap.put(R.id.J6, 12);
    idIndexMap.put(R.id.F8, 13);
    idIndexMap.put(R.id.x5, 14);
    idIndexMap.put(R.id.T3, 15);
    idIndexMap.put(R.id.S4, 16);
    idIndexMap.put(R.id.L0, 17);
    idIndexMap.put(R.id.M0, 18);
    idIndexMap.put(R.id.N0, 19);
    idIndexMap.put(R.id.R4, 20);
    idIndexMap.put(R.id.G6, 21);
    idIndexMap.put(R.id.U1, 22);
    idIndexMap.put(R.id.M7, 23);
    idIndexMap.put(R.id.W, 24);
    idIndexMap.put(R.id.L1, 25);
    idIndexMap.put(R.id.m8, 26);
    idIndexMap.put(R.id.n8, 27);
    idIndexMap.put(R.id.G2, 28);
    idIndexMap.put(R.id.R6, 29);
    idIndexMap.put(R.id.e5, 30);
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
