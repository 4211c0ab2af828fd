/*
 * Binds a row layout with two buttons, two containers and an included ItemInfo layout, and
 * declares no variables. The constructor maps views by id into a 6-slot array, passes them to
 * ButtonBarBinding in that class's field order and clears the binding tags. Rebinding writes
 * nothing to the views, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonRowBinding extends ButtonBarBinding {

    private final LinearLayoutCompat rootLayout;

    /**
     * Slots 2 to 5 are found by id. Slots 0 (the root) and 1 (firstLayout) have no entry here, so
     * mapBindings fills them from their binding tags.
     */
    private static final SparseIntArray indexById;

    private long dirtyFlags;


    public ButtonRowBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexById));
    }


    private ButtonRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order differs from argument order. R.id.h maps to slot 5 and becomes firstButton,
        // and R.id.j maps to slot 4 and becomes secondButton. Slot 2 (R.id.Q8) is the include's
        // root, bound through ItemInfoBinding.bind, or null when that view is absent.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[5], (AppCompatButton)bindings[4], (LinearLayoutCompat)bindings[1], (LinearLayoutCompat)bindings[3], bindings[2] != null ? ItemInfoBinding.bind((View)bindings[2]) : null);
        this.dirtyFlags = -1L;
        // firstLayout was captured from its binding tag, so the tag is cleared once it is no
        // longer needed.
        this.firstLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat)bindings[0];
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
        // Schedules a rebind through the library. The flag stays at 1 until executeBindings clears
        // it.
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
        // Each put ties a view id to the array slot it fills. Changing a slot number here without
        // changing the casts in the constructor makes it read the wrong view or throw
        // ClassCastException.
        ButtonRowBinding.indexById.put(R.id.Q8, 2);
        ButtonRowBinding.indexById.put(R.id.L2, 3);
        ButtonRowBinding.indexById.put(R.id.j, 4);
        ButtonRowBinding.indexById.put(R.id.h, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
