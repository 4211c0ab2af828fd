/*
 * Binds a layout with two ConstraintLayouts and five id-mapped views, passing the latter to
 * IncludeHeaderDividerBinding. Slots 0 and 1 are absent from the id table and are kept privately.
 * Slot 2 holds an included layout, which is bound through RootViewBinding and is null if the
 * include is missing. With no variables or observed fields, the only state is dirtyFlags: it is
 * set by invalidateAll, reported by hasPendingBindings and zeroed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class DualPanelBinding extends IncludeHeaderDividerBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout childLayout;
    // view ids mapped to their slot in the bindings array
    static {
        // Here R.id.z2 takes slot 4 and R.id.n5 slot 5, the reverse of DualPanelAltBinding.
        viewsWithIds.put(R.id.y2, 2);
        viewsWithIds.put(R.id.z5, 3);
        viewsWithIds.put(R.id.z2, 4);
        viewsWithIds.put(R.id.n5, 5);
        viewsWithIds.put(R.id.I5, 6);
    }
    public DualPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 7 spans slot 0 through the highest tabled slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private DualPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (R.id.z2) becomes the plain View, slot 5 (R.id.n5) firstText, slot 3 secondText
        // and slot 6 thirdText. The three text arguments share a type, so only this order keeps
        // them apart.
        super(bindingComponent, root, 0, bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null, (View) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        // -1 marks everything dirty before invalidateAll narrows it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout comes from slot 1, which has no id entry, and has its tag cleared like
        // the root.
        this.childLayout = (ConstraintLayout) bindings[1];
        this.childLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // flags every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flag.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No expressions are bound, so the rebind only resets the flag.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
