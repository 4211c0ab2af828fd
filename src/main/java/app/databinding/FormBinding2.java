/*
 * Connects an inflated form layout to FormBaseBinding2: mapBindings gathers views into a nine-slot
 * array keyed by sViewIdMap, and the private constructor casts slots 1 to 8 into the inherited
 * fields and keeps slot 0, the root, privately. Binding state is a single dirty flag, since the
 * layout has no variables or observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class FormBinding2 extends FormBaseBinding2 {

    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.z0, 1);
        sViewIdMap.put(R.id.g1, 2);
        sViewIdMap.put(R.id.t0, 3);
        sViewIdMap.put(R.id.t5, 4);
        sViewIdMap.put(R.id.r, 5);
        sViewIdMap.put(R.id.w, 6);
        sViewIdMap.put(R.id.G, 7);
        sViewIdMap.put(R.id.Z6, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FormBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root and indexes 1 to 8 for the ids listed in sViewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order; for example the view with id R.id.z0 sits in
        // slot 1 and becomes emailInput, while R.id.t0 sits in slot 3 and becomes nameInput. A
        // view of another class in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field set.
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
