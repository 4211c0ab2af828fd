package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.SlideToggleView;
import cn.dalvero.lyva.utils.widget.circleProgress.ArcProgress;

import com.amap.api.maps.TextureMapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds the home page map layout; 52 slots, 0 through 51, are passed to the superclass in a fixed
 * order.
 */
public class HomePageBinding extends HomeMapBaseBinding {
    private final ConstraintLayout rootLayout;
    private final MaterialHeaderBinding includedHeader;
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

    static {
        // Slots 3 to 51 come from ids. Slots 0 to 2 are the root, the refresh layout and the
        // header include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l4, 3);
        sViewsWithIds.put(R.id.x1, 4);
        sViewsWithIds.put(R.id.r3, 5);
        sViewsWithIds.put(R.id.a1, 6);
        sViewsWithIds.put(R.id.I6, 7);
        sViewsWithIds.put(R.id.Q1, 8);
        sViewsWithIds.put(R.id.U8, 9);
        sViewsWithIds.put(R.id.J, 10);
        sViewsWithIds.put(R.id.A3, 11);
        sViewsWithIds.put(R.id.S0, 12);
        sViewsWithIds.put(R.id.a5, 13);
        sViewsWithIds.put(R.id.c1, 14);
        sViewsWithIds.put(R.id.M2, 15);
        sViewsWithIds.put(R.id.X0, 16);
        sViewsWithIds.put(R.id.c5, 17);
        sViewsWithIds.put(R.id.V0, 18);
        sViewsWithIds.put(R.id.F, 19);
        sViewsWithIds.put(R.id.q3, 20);
        sViewsWithIds.put(R.id.R2, 21);
        sViewsWithIds.put(R.id.U4, 22);
        sViewsWithIds.put(R.id.n4, 23);
        sViewsWithIds.put(R.id.c2, 24);
        sViewsWithIds.put(R.id.b2, 25);
        sViewsWithIds.put(R.id.k2, 26);
        sViewsWithIds.put(R.id.X6, 27);
        sViewsWithIds.put(R.id.l2, 28);
        sViewsWithIds.put(R.id.a2, 29);
        sViewsWithIds.put(R.id.S, 30);
        sViewsWithIds.put(R.id.Q, 31);
        sViewsWithIds.put(R.id.d0, 32);
        sViewsWithIds.put(R.id.g2, 33);
        sViewsWithIds.put(R.id.f2, 34);
        sViewsWithIds.put(R.id.E7, 35);
        sViewsWithIds.put(R.id.F7, 36);
        sViewsWithIds.put(R.id.j3, 37);
        sViewsWithIds.put(R.id.w2, 38);
        sViewsWithIds.put(R.id.G8, 39);
        sViewsWithIds.put(R.id.Y, 40);
        sViewsWithIds.put(R.id.r2, 41);
        sViewsWithIds.put(R.id.c, 42);
        sViewsWithIds.put(R.id.i8, 43);
        sViewsWithIds.put(R.id.j8, 44);
        sViewsWithIds.put(R.id.K, 45);
        sViewsWithIds.put(R.id.W0, 46);
        sViewsWithIds.put(R.id.Y0, 47);
        sViewsWithIds.put(R.id.R, 48);
        sViewsWithIds.put(R.id.u1, 49);
        sViewsWithIds.put(R.id.v1, 50);
        sViewsWithIds.put(R.id.U3, 51);
    }

    public HomePageBinding(DataBindingComponent bindingComponent, View root) {
        // 52 must be one more than the highest slot in sViewsWithIds, which is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor exactly. A swap of two views of the
        // same type compiles but binds the wrong widget. Slot 9 is passed as a plain View.
        super(bindingComponent, root, 0, (BannerViewPager)bindings[42], (CardView)bindings[19], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[45], (LinearLayoutCompat)bindings[31], (ConstraintLayout)bindings[48], (LinearLayoutCompat)bindings[30], (ConstraintLayout)bindings[40], (ConstraintLayout)bindings[32], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[46], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[47], (ImageFilterView)bindings[6], (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[49], (AppCompatImageView)bindings[50], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[29], (AppCompatImageView)bindings[25], (AppCompatImageView)bindings[24], (AppCompatImageView)bindings[34], (AppCompatImageView)bindings[33], (AppCompatImageView)bindings[26], (AppCompatImageView)bindings[28], (AppCompatImageView)bindings[41], (AppCompatImageView)bindings[38], (LinearLayoutCompat)bindings[15], (LinearLayoutCompat)bindings[21], (LinearLayoutCompat)bindings[37], (TextureMapView)bindings[20], (MotionLayout)bindings[5], (ArcProgress)bindings[11], (RecyclerView)bindings[51], (NestedScrollView)bindings[3], (SlideToggleView)bindings[23], (SmartRefreshLayout)bindings[1], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[27], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[36], (AppCompatTextView)bindings[43], (AppCompatTextView)bindings[44], (AppCompatTextView)bindings[39], (View)bindings[9]);
        // -1 sets all 64 bits, so the binding is pending until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Slot 2 is an include; when its view is missing, includedHeader is null, so callers must
        // check it.
        this.includedHeader = (bindings[2] != null) ? MaterialHeaderBinding.bind((View)bindings[2]) : null;
        // refreshLayout was already assigned by super from slot 1.
        this.refreshLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }
    
/**
 * A shared lock on this keeps writes to the flag ordered with reads in hasPendingBindings.
 */
public void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 1L;
    }
    requestRebind();  // 请求Binding绑定
}
@Override
public boolean hasPendingBindings() {
    synchronized (this) {
    if (this.mDirtyFlags == 0)
        return false; 
    }
  return true;
}
@Override
protected void executeBindings() {
  // Only clears the flag; no views are updated here.
  synchronized (this) {
    this.mDirtyFlags = 0L;
  }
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
