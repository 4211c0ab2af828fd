/*
 * Builds an InputBinding from a four-slot array that ViewDataBinding.mapBindings fills from the
 * inflated tree. Two views are placed by id through VIEWS_BY_ID. Slots 0 and 1 come from binding
 * tags and hold the root and a footer ConstraintLayout, which are kept privately. With no
 * variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class InputBindingImpl extends InputBinding  {


    /**
     * Only slots 2 and 3 are keyed by id; slots 0 and 1 are left for the tagged root and footer
     * layouts.
     */
    private static final SparseIntArray VIEWS_BY_ID;
    // Maps view ids to their slots in the bindings array
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.searchBar, 2);
        VIEWS_BY_ID.put(R.id.inputField, 3);
    }

    private final ConstraintLayout rootLayout0;

    private final ConstraintLayout footerLayout1;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public InputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_BY_ID));
    }
    private InputBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // bindings[2] is the included bar's root view. It is wrapped by ActionBarBinding.bind only
        // when present; otherwise searchBar is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , ((bindings[2]) != null) ? ActionBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.footerLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both tagged layouts have their tags cleared once mapping is done; setRootTag then links
        // this binding to the root.
        this.footerLayout1.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for the first rebind, so hasPendingBindings returns true
        // until executeBindings resets the flag to 0.
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
