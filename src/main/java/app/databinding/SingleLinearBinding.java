/*
 * Binds a LinearLayoutCompat root that wraps a single included DialogButtons layout and declares
 * no variables. The constructor maps 2 slots, binds the include when its view is present, clears
 * the root's binding tag and requests a first rebind. invalidateAll sets a dirty flag to 1,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class SingleLinearBinding extends SingleHolderBinding {

    private static final SparseIntArray indexById;
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;


    public SingleLinearBinding(final DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the tagged root; slot 1 is the include root found by id R.id.F2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, indexById));
    }


    private SingleLinearBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes null to SingleHolderBinding when slot 1 is empty, so includedBinding may be null.
        super(bindingComponent, root, 0, bindings[1] != null ? DialogButtonsBinding.bind((View)bindings[1]) : null);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        // Clears the root's binding tag once the view is captured.
        this.rootLayout.setTag(null);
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
        // Schedules the rebind. The flag stays 1 until executeBindings runs.
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // The single entry gives the include slot 1, matching the constructor's read of
        // bindings[1].
        SingleLinearBinding.indexById.put(R.id.F2, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
