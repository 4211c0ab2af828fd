/*
 * Concrete binding for the button-input layout. mapBindings walks the root once, collecting the
 * root and three views into an array that the constructor casts and passes to the parent's fields.
 * The layout declares no variables, so binding only moves a dirty flag from pending to clear.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ButtonInputBindingImpl extends ButtonInputBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these ids take slots 1–3 and mapBindings gets a count of
        // 4.
        viewIds.put(cn.dalvero.lyva.R.id.u4, 1);
        viewIds.put(cn.dalvero.lyva.R.id.u0, 2);
        viewIds.put(cn.dalvero.lyva.R.id.C, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    public ButtonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ButtonInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included header row's root view, so it is wrapped with
        // HeaderRowBinding.bind; when slot 1 is empty the field stays null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , bindings[1] != null ? app.databinding.HeaderRowBinding.bind((View) bindings[1]) : null
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing is bound; it only makes hasPendingBindings report
            // true until executeBindings clears it.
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
