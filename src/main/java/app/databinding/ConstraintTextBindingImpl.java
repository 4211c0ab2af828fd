/*
 * Binds a layout whose root is a LinearLayoutCompat, filling ConstraintTextBinding's fields from
 * an eight-slot array that mapBindings builds from the root and the seven ids in sViewsWithIds.
 * Slot 1 holds an include wrapped with HeaderRowBinding.bind, slot 4 holds the ConstraintLayout
 * and the rest hold text views. There are no variables or observed fields, so the only state is
 * the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ConstraintTextBindingImpl extends ConstraintTextBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalvero.lyva.R.id.u4, 1);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.Y6, 2);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.B8, 3);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.n0, 4);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.C5, 5);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.B5, 6);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.g6, 7);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ConstraintTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 is one root slot plus the seven table ids; it must grow with the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ConstraintTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: text1 gets slot 6 (B5), text2 slot 5 (C5), text3 slot 7
        // (g6), text4 slot 2 (Y6) and text5 slot 3 (B8), so moving an id in the table changes
        // which field receives which view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , ((bindings[1]) != null) ? HeaderRowBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever needs a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit before requestRebind() is called.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            // Clearing the flags is the whole pass; no values are written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
