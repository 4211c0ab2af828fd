/*
 * Binds a layout with two LinearLayoutCompat containers, the root in slot 0 and another in slot 1,
 * to IncludeTextBinding's include and two text views. Slots 0 and 1 are not in the id table, so
 * mapBindings finds them by their tags, while ids u4, o5 and s6 fill slots 2 to 4. The binding
 * observes nothing and takes no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LinearTwoBindingImpl extends IncludeTextBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalvero.lyva.R.id.u4, 2);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.o5, 3);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.s6, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public LinearTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the two containers at 0 and 1 plus the three ids mapped to 2, 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LinearTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include in slot 2 is wrapped only when present, otherwise null is passed.
        super(bindingComponent, root, 0
            , ((bindings[2]) != null) ? HeaderRowBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Cleared like the root's tag; if slot 1 were empty, this call would throw a
        // NullPointerException.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is ever handled here.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit before requestRebind() is called.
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
        // Nothing is bound to views, so executing only clears the flags.
        synchronized(this) {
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
