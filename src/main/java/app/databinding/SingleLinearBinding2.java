/*
 * Concrete binding for a linear layout with one included view. mapBindings fills a two-slot array,
 * and the constructor wraps slot 1 with DialogButtonsBinding, passes it to SingleBaseBinding and
 * keeps the root privately. A dirty flag tracks the pending rebind, since nothing else is bound.
 */
package app.databinding;

import android.view.View;

public class SingleLinearBinding2 extends SingleBaseBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cn.dalvero.lyva.R.id.F2, 1);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    public SingleLinearBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 2 covers the root in slot 0 and the included view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }
    private SingleLinearBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? app.databinding.DialogButtonsBinding.bind((View) bindings[1]) : null
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // The last constructor step: setting the flag to 1 before requestRebind makes
        // hasPendingBindings true until executeBindings clears it.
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
        return false;
    }
}
