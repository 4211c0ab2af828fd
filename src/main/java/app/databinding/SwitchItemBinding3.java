package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

/**
 * Switch item with an optional header; 3 slots, 0 through 2.
 */
public class SwitchItemBinding3 extends SwitchBaseBinding
  {
    private final LinearLayoutCompat rootLayout;
    
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

    public SwitchItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SwitchItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a SwitchCompat or the cast fails at bind time. Slot 1 may be null.
        super(bindingComponent, root, 0, (SwitchCompat)bindings[2], (bindings[1] != null) ? HeaderRowBinding.bind((View)bindings[1]) : null);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        // Pending state is set to 1 and a rebind is requested before the constructor returns.
        invalidateAll();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.j4, 2);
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
    // A value of 0 is the only state with no pending binding.
    if (this.mDirtyFlags == 0)
        return false; 
    }
  return true;
}
@Override
protected void executeBindings() {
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
