/*
 * Concrete binding for a linear layout that holds four text views. mapBindings collects the root
 * and the four views by id into a five-slot array, and the constructor casts them into the
 * parent's fields. A dirty flag records a pending rebind, although there is nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FourTextBindingImpl extends FourTextBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cn.dalvero.lyva.R.id.l8, 1);
        viewIds.put(cn.dalvero.lyva.R.id.Z4, 2);
        viewIds.put(cn.dalvero.lyva.R.id.Z5, 3);
        viewIds.put(cn.dalvero.lyva.R.id.n5, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    public FourTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private FourTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order: slot 2 goes to headerText, 4 to headerText1, 3 to
        // headerText2 and 1 to headerText3. The id-to-field pairing therefore depends on both this
        // call and the map above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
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
            // Clearing the flag is the whole binding step; after it, hasPendingBindings reports
            // false.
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
