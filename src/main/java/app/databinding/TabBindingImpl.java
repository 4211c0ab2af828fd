/*
 * Builds a TabBinding from a five-slot array that ViewDataBinding.mapBindings fills from the
 * inflated tree. Four views are keyed by id, and the LinearLayoutCompat root takes slot 0 and is
 * kept privately. With no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class TabBindingImpl extends TabBinding  {


    /**
     * The endButton id at slot 4 is what feeds the parent's confirmButton field. Slot 0 is left
     * for the root, found by its binding tag.
     */
    private static final SparseIntArray VIEWS_BY_ID;
    // Maps view ids to their slots in the bindings array
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.tabSecond, 1);
        VIEWS_BY_ID.put(R.id.tabThird, 2);
        VIEWS_BY_ID.put(R.id.tabFirst, 3);
        VIEWS_BY_ID.put(R.id.endButton, 4);
    }

    private final LinearLayoutCompat rootLayout0;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public TabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root slot plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }
    private TabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // confirmButton comes from 4, tabFirst from 3, tabSecond from 1 and tabThird from 2,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            );
        this.rootLayout0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings clears it.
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
