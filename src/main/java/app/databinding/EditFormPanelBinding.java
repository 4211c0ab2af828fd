/*
 * Binds a form layout rooted in a LinearLayoutCompat. The id table places five ids in slots 1 to
 * 5, and the private constructor casts those slots to the fields of EditFormBinding3. Slot 1 is an
 * included header that is wrapped with HeaderRowBinding.bind, or passed as null if absent. The
 * layout has no variables or observed fields, so after invalidateAll the only pending work is
 * clearing dirtyFlags in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class EditFormPanelBinding extends EditFormBinding3 {
    private static final SparseIntArray viewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        // Slot 1 holds R.id.u4, the same id that TabSwitchPanelBinding, TripleRippleListBinding
        // and WebRefreshPanelBinding treat as the header row include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.u4, 1);
        viewsWithIds.put(R.id.z0, 2);
        viewsWithIds.put(R.id.t0, 3);
        viewsWithIds.put(R.id.t5, 4);
        viewsWithIds.put(R.id.C, 5);
    }
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    public EditFormPanelBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 6 covers the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private EditFormPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.C) is the button, slot 3 (R.id.t0) etCode, slot 2 (R.id.z0) etPhone and
        // slot 4 (R.id.t5) the hint text. Swapping the two edit-text slots would compile but cross
        // the fields.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[4]);
        // All bits set; invalidateAll then replaces this with 1.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved from the root view afterwards.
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
            // Checked under the lock shared with invalidateAll and executeBindings.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The rebind only zeroes the flag, since no view takes a bound value.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
