/*
 * Fills the parent's six view fields from one mapBindings pass over an item layout and keeps the
 * root in a private field. A one-bit dirty flag is its only binding state, since no variables or
 * observable fields are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that maps six child views of a constraint layout into RecyclerItemTestBinding.
 */
public class RecyclerItemTestBindingImpl extends RecyclerItemTestBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root, so the six ids take slots 1–6 and mapBindings receives a count of 7.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cn.dalvero.lyva.R.id.N8, 1);
        viewIds.put(cn.dalvero.lyva.R.id.j0, 2);
        viewIds.put(cn.dalvero.lyva.R.id.g3, 3);
        viewIds.put(cn.dalvero.lyva.R.id.C1, 4);
        viewIds.put(cn.dalvero.lyva.R.id.I6, 5);
        viewIds.put(cn.dalvero.lyva.R.id.e6, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public RecyclerItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private RecyclerItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2, a ConstraintLayout, goes first, and slot
        // 1, typed only as View, goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's view tag is reset to null before setRootTag attaches this binding to the
        // root.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected and nothing is stored.
        return false;
    }
}
