/*
 * Builds a RefreshListBinding4 from a twelve-slot array that ViewDataBinding.mapBindings fills
 * from the inflated tree. Eight views are placed by id through VIEWS_BY_ID. Slots 0, 1, 2 and 4
 * hold the root, the refresh layout, a header LinearLayoutCompat and an included status bar.
 * Included layouts are wrapped in their own binding classes only when their views exist. There are
 * no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class RefreshListBindingImpl extends RefreshListBinding4  {

    /**
     * Ids start at slot 3 and skip slot 4, because slots 0, 1, 2 and 4 are not keyed by id here.
     * The root, refresh layout and header layout are tagged views whose tags are cleared below.
     */
    private static final SparseIntArray VIEWS_BY_ID;
    // Maps view ids to their slots in the bindings array
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.titleBar, 3);
        VIEWS_BY_ID.put(R.id.headerItem, 5);
        VIEWS_BY_ID.put(R.id.footerItem, 6);
        VIEWS_BY_ID.put(R.id.contentList, 7);
        VIEWS_BY_ID.put(R.id.secondList, 8);
        VIEWS_BY_ID.put(R.id.thirdList, 9);
        VIEWS_BY_ID.put(R.id.retryButton, 10);
        VIEWS_BY_ID.put(R.id.emptyImage, 11);
    }

    private final ConstraintLayout rootLayout0;

    private final MaterialHeaderBinding statusBar1;

    private final LinearLayoutCompat headerLayout2;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 is one more than the highest slot used, emptyImage at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_BY_ID));
    }
    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent gets retryButton from 10, emptyImage from 11, the two items from 5 and 6, the
        // lists from 7, 8 and 9, refreshLayout from 1 and the title bar from 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , ((bindings[5]) != null) ? RootViewBinding.bind((android.view.View) bindings[5]) : null
            , ((bindings[6]) != null) ? RootViewBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , ((bindings[3]) != null) ? HeaderRowBinding.bind((android.view.View) bindings[3]) : null
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Slot 4 is wrapped in a MaterialHeaderBinding only when present and is kept privately
        // rather than exposed.
        this.statusBar1 = (bindings[4] != null) ? MaterialHeaderBinding.bind((android.view.View) bindings[4]) : null;
        this.headerLayout2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.headerLayout2.setTag(null);
        // Reads the field that the parent constructor has just set, so this line must come after
        // the super call. It clears the refresh layout's tag like the other tagged views.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so hasPendingBindings is true until
        // executeBindings resets the flag.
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
