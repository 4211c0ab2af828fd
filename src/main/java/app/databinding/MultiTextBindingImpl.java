/*
 * Binds a layout whose ConstraintLayout root holds a button, an image, an inner ConstraintLayout
 * and six text views, handing them to ProfileFormBinding's constructor. The public constructor has
 * mapBindings fill a ten-slot array, with slot 0 for the root and slots 1 to 9 from the id table;
 * the private one casts each slot in the parent's parameter order. With no variables or observable
 * fields, the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MultiTextBindingImpl extends ProfileFormBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalvero.lyva.R.id.z5, 1);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.h1, 2);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.I, 3);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.e6, 4);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.P6, 5);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.Z6, 6);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.B8, 7);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.g, 8);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.l, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultiTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MultiTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent out of numeric order: the button from slot 8 (g), a text view
        // from 9 (l), the inner layout from 3 (I), the image from 2 (h1), then text views from 1,
        // 4, 5, 6 and 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing is handled.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value with one bit, so the flag stays nonzero until
            // the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not run while this binding's
        // monitor is held.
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
            // No values are pushed to views; the pass only marks the binding clean.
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
