package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.CircleGearView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout with a gear header; every field set here comes from one mapBindings
 * pass over the root view.
 */
public class RefreshGearBinding extends RefreshHomeBaseBinding
  {
    private final LinearLayoutCompat rootLayout;
    
    private final MaterialHeaderBinding includedHeader;
    
    private final LinearLayoutCompat contentLayout2;
    
    private final RootViewBinding includedFooter;
    
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

    public RefreshGearBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array: slots 0 through 17. Any slot mapped in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private RefreshGearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts depend on the slot numbers matching the layout. Slot 3 may be absent, so the
        // header row binding is null in that case.
        super(bindingComponent, root, 0, (CircleGearView)bindings[6], (ConstraintLayout)bindings[15], (AppCompatImageView)bindings[16], (LinearLayoutCompat)bindings[9], (SmartRefreshLayout)bindings[1], (bindings[3] != null) ? HeaderRowBinding.bind((View)bindings[3]) : null, (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13]);
        // -1 marks every bit dirty before the first invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        // The tag is cleared so binding-expression tags do not stay on the view after mapping.
        this.rootLayout.setTag((Object)null);
        this.includedHeader = (bindings[4] != null) ? MaterialHeaderBinding.bind((View)bindings[4]) : null;
        this.contentLayout2 = (LinearLayoutCompat)bindings[2];
        this.contentLayout2.setTag((Object)null);
        this.includedFooter = (bindings[5] != null) ? RootViewBinding.bind((View)bindings[5]) : null;
        this.refreshLayout.setTag((Object)null);
        // Tags the root with this binding so the binding for the view can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }
    
    static {
        // Maps view ids to array slots. Slots 0, 1, 2, 4 and 5 are absent here and filled by the
        // mapping itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 3);
        sViewsWithIds.put(R.id.H, 6);
        sViewsWithIds.put(R.id.a5, 7);
        sViewsWithIds.put(R.id.b5, 8);
        sViewsWithIds.put(R.id.H2, 9);
        sViewsWithIds.put(R.id.p5, 10);
        sViewsWithIds.put(R.id.W7, 11);
        sViewsWithIds.put(R.id.A8, 12);
        sViewsWithIds.put(R.id.I8, 13);
        sViewsWithIds.put(R.id.o8, 14);
        sViewsWithIds.put(R.id.g0, 15);
        sViewsWithIds.put(R.id.P0, 16);
        sViewsWithIds.put(R.id.X7, 17);
    }
    
/**
 * Resets the dirty flag and schedules a rebind; the lock keeps it consistent with
 * hasPendingBindings.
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
  // There are no expressions to evaluate, so a rebind only clears the pending flag.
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
