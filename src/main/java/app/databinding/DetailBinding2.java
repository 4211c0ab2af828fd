/*
 * Wraps an inflated detail layout: the public constructor collects its views into a seven-slot
 * array through mapBindings, and the private one casts each slot into a DetailBaseBinding field.
 * With no variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class DetailBinding2 extends DetailBaseBinding {

    /**
     * View id to array slot; filled once when the class loads and shared by every instance.
     */
    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.y2, 2);
        sViewIdMap.put(R.id.z5, 3);
        sViewIdMap.put(R.id.n5, 4);
        sViewIdMap.put(R.id.z2, 5);
        sViewIdMap.put(R.id.I5, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout topSection;
    private final androidx.constraintlayout.widget.ConstraintLayout bottomSection;

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root layout and slot 1 a view placed by its binding tag, since ids are
        // listed only for slots 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }
    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with id R.id.y2 is absent, slot 2 is null and toolbarSection stays null
        // instead of going through RootViewBinding.bind.
        super(bindingComponent, root, 0
            , bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );

        this.topSection = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.topSection.setTag(null);
        this.bottomSection = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomSection.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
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
        // With localFieldCount 0 nothing is observed, so no change ever asks for a rebind.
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
