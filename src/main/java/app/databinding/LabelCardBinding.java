/*
 * Turns an inflated card layout into a LabelCardBaseBinding: mapBindings returns a four-slot
 * array, with slot 0 for the ConstraintLayout root and slots 1 to 3 for the ids in sViewIdMap, and
 * the private constructor casts those into the base fields. Apart from the view references, the
 * only state is mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class LabelCardBinding extends LabelCardBaseBinding {

    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.u4, 1);
        sViewIdMap.put(R.id.V6, 2);
        sViewIdMap.put(R.id.v, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LabelCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private LabelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText takes slot 3 (R.id.v) and bodyText slot 2 (R.id.V6), while slot 1 (R.id.u4) is
        // wrapped by HeaderRowBinding.bind, or left null when no such view exists.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to put this view in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
