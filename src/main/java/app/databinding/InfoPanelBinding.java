/*
 * Binds a panel with two constraint layouts, a nested RootViewBinding, a plain View and three text
 * views. mapBindings sizes the array at seven: DetailHeaderBaseBinding receives slots 2 through 6,
 * and slots 0 and 1 stay here as private fields. Construction ends by tagging the root and
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class InfoPanelBinding extends DetailHeaderBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y2, 2);
        sViewsWithIds.put(R.id.z5, 3);
        sViewsWithIds.put(R.id.n5, 4);
        sViewsWithIds.put(R.id.z2, 5);
        sViewsWithIds.put(R.id.I5, 6);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout secondaryLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public InfoPanelBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.z2) is passed as a bare View, so it accepts whatever view type sits under
        // that id. Slots 4, 3 and 6 follow in that order, not ascending, to match the base
        // constructor's parameters.
        super(bindingComponent, root, 0
                , bindings[2] != null ? RootViewBinding.bind((android.view.View) bindings[2]) : null
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                );
        
        
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The second layout is cleared of its tag as well. Both slot 0 and slot 1 must be present,
        // or setTag throws NullPointerException.
        secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        secondaryLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
