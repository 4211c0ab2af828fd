/*
 * Binds a layout whose root is a ConstraintLayout holding a LinkageWheelLayout (id A2, slot 1) and
 * an AppCompatButton (id C, slot 2), and passes both to LinkageWheelBinding2. mapBindings fills a
 * three-slot array from the root and the table; the private constructor casts the slots, clears
 * the root's tag and registers the binding on the root. No variables or observable fields exist,
 * so the dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LinkageWheelBindingImpl extends LinkageWheelBinding2  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalvero.lyva.R.id.A2, 1);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.C, 2);
    }

    public LinkageWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LinkageWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows the field initializer that set every bit; narrows the flag to 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit, set before requestRebind() is called.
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
            // Clearing the flags is the whole pass, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since none exist.
        return false;
    }
}
