/*
 * Concrete BaseHeaderBinding. mapBindings fills a five-slot array from the root, and the private
 * constructor hands slots 1 to 4 to the base fields while keeping slot 0, the outer linear layout,
 * for itself. After setRootTag links the binding to its root, invalidateAll queues the first
 * rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class HeaderBinding extends BaseHeaderBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.d0, 2);
        sViewsWithIds.put(R.id.E7, 3);
        sViewsWithIds.put(R.id.h8, 4);
    }
    private final LinearLayoutCompat rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.d0 maps to slot 2, which becomes constraintRoot. R.id.E7 maps to slot 3 for
        // titleText, and R.id.h8 to slot 4 for subtitleText. R.id.u4 maps to slot 1, which is
        // wrapped by HeaderRowBinding.bind, or left null when absent.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , bindings[1] != null ? HeaderRowBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        
        
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that marked this view for mapping. If slot 0 were null this call would
        // throw, so the layout must contain it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
