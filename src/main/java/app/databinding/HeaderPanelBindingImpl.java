/*
 * Binds a LinearLayoutCompat-rooted layout made of two included layouts and wraps each one in its
 * own binding. mapBindings fills three slots. Slot 1 is bound with HeaderRowBinding.bind and slot
 * 2 with RefreshListBinding5.bind, and both results go to HeaderListBinding. Slot 0 is kept as the
 * root. No variables exist, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class HeaderPanelBindingImpl extends HeaderListBinding {

    /**
     * Ids of the two included roots map to slots 1 and 2; slot 0 is the outer root.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final LinearLayoutCompat root;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.u4, 1);
        viewIndexMap.put(R.id.W8, 2);
    }

    public HeaderPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two included views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private HeaderPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RefreshListBinding5.bind throws NullPointerException if its RecyclerView child is
        // missing. A present slot-2 view without that child therefore fails construction, while an
        // absent one just yields null.
        super(bindingComponent, root, 0,
                // included layouts; bound only when present
                bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null,
                bindings[2] != null ? RefreshListBinding5.bind((View) bindings[2]) : null);
        this.dirtyFlags = -1;

        this.root = (LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind; the included bindings are not invalidated
        // here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, as there are no expressions or variables to apply.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false: no variable ids are accepted.
        return false;
    }
}
