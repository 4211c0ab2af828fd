/*
 * Binds a layout with two ConstraintLayouts and five id-mapped views, passing the latter to
 * IncludeHeaderDividerAltBinding. Slots 0 and 1 have no id entry, and the constructor keeps both
 * as private layouts. Slot 2 is an included layout, which is wrapped with RootViewBinding.bind, so
 * a missing include leaves rootViewBinding null. No variables or observed fields exist, so
 * executeBindings only resets dirtyFlags to zero, which makes hasPendingBindings false until
 * invalidateAll sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class DualPanelAltBinding extends IncludeHeaderDividerAltBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout childLayout;
    // view ids mapped to their slot in the bindings array
    static {
        // Uses the same ids as DualPanelBinding, but R.id.n5 and R.id.z2 take slots 4 and 5 the
        // other way round.
        viewsWithIds.put(R.id.y2, 2);
        viewsWithIds.put(R.id.z5, 3);
        viewsWithIds.put(R.id.n5, 4);
        viewsWithIds.put(R.id.z2, 5);
        viewsWithIds.put(R.id.I5, 6);
    }
    public DualPanelAltBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, cover the two untabled layouts plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private DualPanelAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.z2) goes in as the plain View and slot 4 (R.id.n5) as firstText. Each id
        // therefore reaches the same superclass field as in DualPanelBinding, even though the
        // slots are swapped.
        super(bindingComponent, root, 0, bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null, (View) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in the id table, yet it is cast to ConstraintLayout and its tag is cleared
        // just like the root's.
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
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so there is nothing to push into views; only the flag
        // is cleared.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
