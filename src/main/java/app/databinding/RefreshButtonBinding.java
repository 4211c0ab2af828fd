package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh list with a button; the bindings array has 13 slots, 0 through 12.
 */
public class RefreshButtonBinding extends RefreshListBaseBinding
  {
    private final LinearLayoutCompat rootLayout;
    
    private final LinearLayoutCompat contentLayout;
    
    private final MaterialHeaderBinding includedHeader;
    
    private final ViewWrapperBinding includedItemOne;
    
    private final ViewWrapperBinding includedItemTwo;
    
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

    public RefreshButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RefreshButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is an include that may be missing, which gives a null card binding.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[12], (AppCompatImageView)bindings[8], (LinearLayoutCompat)bindings[3], (SmartRefreshLayout)bindings[2], (bindings[4] != null) ? ItemCardBinding.bind((View)bindings[4]) : null, (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[9]);
        this.mDirtyFlags = -1L;
        // listRow comes from the superclass, so it is already set here; its tag is cleared
        // as with the other roots.
        this.listRow.setTag((Object)null);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.contentLayout = (LinearLayoutCompat)bindings[1];
        this.contentLayout.setTag((Object)null);
        // Each included binding is null if its slot was not filled.
        this.includedHeader = (bindings[5] != null) ? MaterialHeaderBinding.bind((View)bindings[5]) : null;
        this.includedItemOne = (bindings[6] != null) ? ViewWrapperBinding.bind((View)bindings[6]) : null;
        this.includedItemTwo = (bindings[7] != null) ? ViewWrapperBinding.bind((View)bindings[7]) : null;
        this.refreshLayout.setTag((Object)null);
        setRootTag(root);
        // Runs last, so every field has been set before the first rebind is requested.
        invalidateAll();
    }
    
    static {
        // Slots 1 to 3 and 5 to 7 are not listed here and are found by the mapping itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 4);
        sViewsWithIds.put(R.id.C1, 8);
        sViewsWithIds.put(R.id.E6, 9);
        sViewsWithIds.put(R.id.u5, 10);
        sViewsWithIds.put(R.id.u6, 11);
        sViewsWithIds.put(R.id.j, 12);
    }
    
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
  // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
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
