/*
 * Binds a layout of two LinearLayoutCompat containers that wrap two included layouts, bound as
 * ItemCardBinding and RefreshListBinding5 and handed to ActivityDeviceListBinding. The constructor
 * maps 4 slots, passes the includes up, clears the containers' binding tags and requests the first
 * rebind. No variables or expressions are declared, so the dirty flag only moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class DualLinearBinding extends ActivityDeviceListBinding {

    /**
     * Kept only so its binding tag can be cleared in the constructor. The same holds for
     * secondLayout.
     */
    private final LinearLayoutCompat firstLayout;

    private final LinearLayoutCompat secondLayout;

    private static final SparseIntArray indexById;

    private long dirtyFlags;


    public DualLinearBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 and 1 are the tagged containers; slots 2 and 3 are the include roots found
        // through indexById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexById));
    }


    private DualLinearBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each include is bound only when its root view was found, so either binding may reach the
        // superclass as null. R.id.u4 at slot 2 goes to ItemCardBinding and R.id.W8 at slot 3 to
        // RefreshListBinding5.
        super(bindingComponent, root, 0, bindings[2] != null ? ItemCardBinding.bind((View)bindings[2]) : null, bindings[3] != null ? RefreshListBinding5.bind((View)bindings[3]) : null);
        // Starts with every bit set; invalidateAll narrows this to 1 before the first rebind.
        this.dirtyFlags = -1L;
        this.firstLayout = (LinearLayoutCompat)bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayoutCompat)bindings[1];
        this.secondLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Sets the flag to 1 before scheduling, so hasPendingBindings already reports true when
        // this returns.
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the full rebind, because this binding writes nothing to its
            // views.
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    static {
        indexById = new SparseIntArray();
        DualLinearBinding.indexById.put(R.id.u4, 2);
        DualLinearBinding.indexById.put(R.id.W8, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
