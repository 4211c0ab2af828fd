/*
 * Binds a layout whose root is a LinearLayoutCompat holding a wheel picker LinkageWheelLayout and
 * an AppCompatButton, exposing them through the parent class's fields. The public constructor maps
 * the view tree into a three-slot array, and the private one casts slots 1 and 2 into the parent
 * and keeps slot 0 as the root. No variables or observable fields are bound, so the dirty flag
 * only records whether invalidateAll has asked for a pass that executeBindings then clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ButtonWheelBindingImpl extends LinkageWheelBinding  {

    /**
     * Maps view ids to slots in the bindings array, leaving slot 0 for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalvero.lyva.R.id.A2, 1);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.C, 2);
    }

    public ButtonWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ButtonWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, narrowing the flag to 0x1 and
        // scheduling the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so a field change never triggers a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Resets to exactly one pending bit before requestRebind() is called.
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
            // Only clears the flags, because there are no expressions to copy into the views;
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }
}
