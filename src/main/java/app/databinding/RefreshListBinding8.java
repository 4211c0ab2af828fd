/*
 * Concrete binding built on BaseRefreshListBinding for a layout with a SmartRefreshLayout, a
 * RecyclerView, an ImageFilterView and text views. The public constructor has
 * ViewDataBinding.mapBindings fill a ten-slot array; the private one casts the slots into the base
 * class's arguments, binds an included MaterialHeaderBinding that it keeps privately, clears tags
 * and registers the binding on the root. With no variables bound, executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding8 extends BaseRefreshListBinding {

    // Maps view ids to their slots in the bindings array
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slots 0 to 2 are not in this map: 0 is the root, 1 is read as the SmartRefreshLayout and
        // 2 as the included header.
        viewIdIndex.put(R.id.m0, 3);
        viewIdIndex.put(R.id.C7, 4);
        viewIdIndex.put(R.id.C1, 5);
        viewIdIndex.put(R.id.I6, 6);
        viewIdIndex.put(R.id.C6, 7);
        viewIdIndex.put(R.id.B6, 8);
        viewIdIndex.put(R.id.U3, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    private final MaterialHeaderBinding includedBinding;

    private long dirtyFlags = -1;

    public RefreshListBinding8(DataBindingComponent bindingComponent, View root) {
        // The 10 is one past the highest slot, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private RefreshListBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageFilterView) bindings[5]
                , (RecyclerView) bindings[9]
                , (SmartRefreshLayout) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // The include may be absent, in which case includedBinding stays null.
        Object includedView = bindings[2];
        this.includedBinding = includedView != null ? MaterialHeaderBinding.bind((View) includedView) : null;
        // refreshLayout was assigned from slot 1 by the base constructor, so this must run after
        // super; its tag is cleared like the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
