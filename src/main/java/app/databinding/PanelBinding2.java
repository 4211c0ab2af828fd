/*
 * Wires an inflated panel layout into the eighteen fields of BasePanelBinding. The public
 * constructor asks mapBindings for a 19-slot array, with slot 0 for the LinearLayoutCompat root
 * and slots 1 to 18 for the ids in sViewIdMap. The private constructor casts each slot to the
 * matching parameter type and passes them in BasePanelBinding's order. The layout has no variables
 * or observed fields, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class PanelBinding2 extends BasePanelBinding {

    /**
     * Eighteen ids map to slots 1 to 18 with no gaps; any new id needs a free slot below the array
     * size passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.u4, 1);
        sViewIdMap.put(R.id.Y2, 2);
        sViewIdMap.put(R.id.T6, 3);
        sViewIdMap.put(R.id.U6, 4);
        sViewIdMap.put(R.id.X1, 5);
        sViewIdMap.put(R.id.C2, 6);
        sViewIdMap.put(R.id.a5, 7);
        sViewIdMap.put(R.id.b5, 8);
        sViewIdMap.put(R.id.T0, 9);
        sViewIdMap.put(R.id.c3, 10);
        sViewIdMap.put(R.id.X4, 11);
        sViewIdMap.put(R.id.Y4, 12);
        sViewIdMap.put(R.id.R0, 13);
        sViewIdMap.put(R.id.U2, 14);
        sViewIdMap.put(R.id.q6, 15);
        sViewIdMap.put(R.id.r6, 16);
        sViewIdMap.put(R.id.M1, 17);
        sViewIdMap.put(R.id.C, 18);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public PanelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIdMap));
    }
    private PanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameters: the view with id R.id.C is in slot 18 and
        // becomes actionButton, R.id.R0 in slot 13 becomes leftIcon, and slot 5 (R.id.X1) becomes
        // bottomIcon. Only slot 1 is null-checked, and it becomes headerSection through
        // HeaderRowBinding.bind. A null in any other slot leaves that field null, and a view of
        // another class throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );

        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root view so later lookups from that view return this object.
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
