package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

/**
 * Three column panel; 5 slots. Slot 0 is the root, and 1 to 4 come from ids.
 */
public class GridPanelBinding extends ThreeColumnBaseBinding {
    private final ConstraintLayout rootLayout;
    
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

    public GridPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GridPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 4, 2 and 3 as the columns and 1 as the text, which is not
        // slot order.
        super(bindingComponent, root, 0, (LinearLayoutCompat)bindings[4], (LinearLayoutCompat)bindings[2], (LinearLayoutCompat)bindings[3], (AppCompatTextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The root tag is cleared after the cast so it holds no binding tag.
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        // Called last, so a rebind never sees unset fields.
        invalidateAll();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.q8, 1);
        sViewsWithIds.put(R.id.e3, 2);
        sViewsWithIds.put(R.id.k3, 3);
        sViewsWithIds.put(R.id.Z2, 4);
    }
    
public void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 1L;
    }
    // Rebind is requested even if the flag was already 1; duplicate requests are possible.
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
