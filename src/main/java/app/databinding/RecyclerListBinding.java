/*
 * Binds a LinearLayoutCompat that holds an included HeaderRow layout and a RecyclerView, and
 * passes both to RecyclerListBindingBase. The constructor maps 3 slots, binds the include only
 * when its view exists, clears the root's binding tag and requests the first rebind. No variables
 * are declared, so the dirty flag is the only state a rebind changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

public class RecyclerListBinding extends RecyclerListBindingBase {

    private static final SparseIntArray indexById;
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;


    public RecyclerListBinding(final DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the tagged root, slot 1 the include root (R.id.u4) and slot 2 the RecyclerView
        // (R.id.U3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, indexById));
    }


    private RecyclerListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The RecyclerView comes before the include in the argument list even though its slot is
        // higher. The header binding is null when slot 1 is empty.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], bindings[1] != null ? HeaderRowBinding.bind((View)bindings[1]) : null);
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
        // Requests the rebind that clears the flag back to 0 in executeBindings.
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
        RecyclerListBinding.indexById.put(R.id.u4, 1);
        // Each slot number here must agree with the cast applied to that slot in the constructor.
        RecyclerListBinding.indexById.put(R.id.U3, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
