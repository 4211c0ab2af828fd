/*
 * Binds a LinearLayoutCompat-rooted layout and passes its views to RippleListBinding2. The id
 * table puts six ids in slots 1 to 6. The private constructor casts them to a button, a
 * RecyclerView, a header include, a TripleRippleView and two text views. Slot 1 is wrapped with
 * HeaderRowBinding.bind, or passed as null if missing. The layout binds no variables or observed
 * fields, so after invalidateAll the only pending work is clearing dirtyFlags in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.widget.TripleRippleView;

public class TripleRippleListBinding extends RippleListBinding2 {
    /**
     * Slot 0 has no entry, so the root taken from bindings[0] is not found through this table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.u4, 1);
        viewsWithIds.put(R.id.e6, 2);
        viewsWithIds.put(R.id.U3, 3);
        viewsWithIds.put(R.id.v4, 4);
        viewsWithIds.put(R.id.Q7, 5);
        viewsWithIds.put(R.id.A, 6);
    }
    public TripleRippleListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, match the highest tabled slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private TripleRippleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (R.id.A) is the button, slot 3 (R.id.U3) the RecyclerView, slot 1 (R.id.u4) the
        // header and slot 4 (R.id.v4) the ripple view. Slots 2 (R.id.e6) and 5 (R.id.Q7) are the
        // two text views, in that order; swapping them would still compile.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (RecyclerView) bindings[3], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (TripleRippleView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        // -1 sets every bit before invalidateAll narrows it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from the root view later.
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
            // Read under the lock that invalidateAll and executeBindings use to write the flag.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The rebind only resets the flag, because no expression feeds these views.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
