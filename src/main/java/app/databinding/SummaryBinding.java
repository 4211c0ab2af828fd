/*
 * Binds a layout made of two constraint layouts, a nested RootViewBinding and three text views. A
 * six-slot array from mapBindings feeds HeaderBaseBinding with slots 2 to 5 and leaves slots 0 and
 * 1 here. Construction then tags the root with this binding and requests the first rebind, which
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class SummaryBinding extends HeaderBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y2, 2);
        sViewsWithIds.put(R.id.q8, 3);
        sViewsWithIds.put(R.id.z5, 4);
        sViewsWithIds.put(R.id.k6, 5);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout secondaryLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go in slot order 4, 5, 3 (R.id.z5, R.id.k6, R.id.q8), matching the
        // parent's parameters rather than ascending slots.
        super(bindingComponent, root, 0
                , bindings[2] != null ? RootViewBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        
        
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        secondaryLayout.setTag(null);
        // Tags the root view with this binding so a later lookup from that view returns this
        // instance. It comes after the setTag(null) calls that cleared the mapping tags.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed (the field count passed up is 0), so every change report is declined.
     */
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
