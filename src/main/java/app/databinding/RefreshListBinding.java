/*
 * Binds a layout rooted at a SmartRefreshLayout with an inner ConstraintLayout, an icon, an
 * ImageFilterView, a text view and a RecyclerView, which it passes to RefreshListBindingBase. The
 * constructor maps 7 slots, binds a MaterialHeader include it keeps privately, clears the root's
 * binding tag and requests the first rebind. No variables are declared, so rebinding only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding extends RefreshListBindingBase {

    /**
     * Bound from slot 1, or null when that slot holds no view.
     */
    private final MaterialHeaderBinding headerBinding;
    private static final SparseIntArray indexById;
    private long dirtyFlags;


    public RefreshListBinding(final DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the SmartRefreshLayout root. Slot 1 has no id entry and is filled only through
        // mapBindings' tag handling. Slots 2 to 6 come from indexById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, indexById));
    }


    private RefreshListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base class's order. For example, slot 3 (R.id.l0) is the
        // ConstraintLayout and slot 6 (R.id.U3) the RecyclerView, while the root at slot 0 becomes
        // the refreshLayout field.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (AppCompatImageView)bindings[2], (ImageFilterView)bindings[4], (RecyclerView)bindings[6], (SmartRefreshLayout)bindings[0], (AppCompatTextView)bindings[5]);
        this.dirtyFlags = -1L;
        this.headerBinding = (bindings[1] != null) ? MaterialHeaderBinding.bind((View)bindings[1]) : null;
        // The root is reached through the refreshLayout field set in the base class, so the super
        // call must come before this line.
        this.refreshLayout.setTag(null);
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
        // Marks the binding dirty and schedules executeBindings, which clears the flag without
        // touching any view.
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
        // Slot 1 is deliberately absent from this table, so the header include is not found by id
        // here.
        RefreshListBinding.indexById.put(R.id.U0, 2);
        RefreshListBinding.indexById.put(R.id.l0, 3);
        RefreshListBinding.indexById.put(R.id.y1, 4);
        RefreshListBinding.indexById.put(R.id.I6, 5);
        RefreshListBinding.indexById.put(R.id.U3, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
