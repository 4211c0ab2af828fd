/*
 * Binds a list page made of a heading include, a NestedScrollView holding a RecyclerView, a text
 * view and an outer linear layout. The public constructor maps views into a five-slot array by id,
 * and the private one passes slots 1 to 4 to ScrollListBaseBinding and keeps slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ListPageBinding extends ScrollListBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.x3, 2);
        sViewsWithIds.put(R.id.U3, 3);
        sViewsWithIds.put(R.id.v, 4);
    }
    private final LinearLayoutCompat rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include at slot 1 becomes a HeaderRowBinding only when it is found. Otherwise the
        // parent receives null, so code using that field must check it.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , bindings[1] != null ? HeaderRowBinding.bind((android.view.View) bindings[1]) : null
                );
        
        
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Runs when a requested rebind fires. With no bound expressions, it only resets the flag so
     * that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so setting any variable on this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
