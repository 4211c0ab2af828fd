/*
 * Binds a layout of two nested ConstraintLayouts that hold an included RootView layout and three
 * text views, passing these to ExitSleepPopBinding. The constructor maps 6 slots, binds the
 * include only when its root exists, clears the binding tags on both containers and requests the
 * first rebind. No variables are declared, so a rebind changes nothing but the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class TwoTextCardBinding extends ExitSleepPopBinding {

    private final ConstraintLayout firstLayout;

    private final ConstraintLayout secondLayout;

    private static final SparseIntArray indexById;

    private long dirtyFlags;


    public TwoTextCardBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 and 1 are the containers found by binding tag. Slots 2 to 5 come from indexById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexById));
    }


    private TwoTextCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments are not in slot order. The include (slot 2, R.id.y2) comes first, then slot 4
        // (R.id.z5), slot 5 (R.id.k8) and slot 3 (R.id.q8). The include binding is null when slot
        // 2 is empty.
        super(bindingComponent, root, 0, bindings[2] != null ? RootViewBinding.bind((View)bindings[2]) : null, (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.firstLayout = (ConstraintLayout)bindings[0];
        // Both containers were captured through binding tags, so each tag is cleared once its view
        // is held.
        this.firstLayout.setTag(null);
        this.secondLayout = (ConstraintLayout)bindings[1];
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
        // Requests a rebind. Until it runs, hasPendingBindings returns true.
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
        TwoTextCardBinding.indexById.put(R.id.y2, 2);
        TwoTextCardBinding.indexById.put(R.id.q8, 3);
        TwoTextCardBinding.indexById.put(R.id.z5, 4);
        // Each slot number here must match the index and cast used for it in the constructor's
        // super call.
        TwoTextCardBinding.indexById.put(R.id.k8, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
