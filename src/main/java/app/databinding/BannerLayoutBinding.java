/*
 * Binds a banner layout that declares no variables or expressions. The constructor maps the
 * inflated views into an array, hands the pager to BannerBinding and clears the root's binding
 * tag. Rebinding has nothing to write to the views, so invalidateAll, executeBindings and
 * hasPendingBindings only move a dirty flag between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.zhpan.bannerview.BannerViewPager;

public class BannerLayoutBinding extends BannerBinding {

    /**
     * Maps view ids to slots of the array built by mapBindings. Only the pager is found by id, at
     * slot 1. Slot 0, the root, is filled from its binding tag.
     */
    private static final SparseIntArray indexById;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;


    public BannerLayoutBinding(final DataBindingComponent bindingComponent, View root) {
        // Asks for a 2-slot array and passes no include table, so slot 0 is the root
        // ConstraintLayout and slot 1 the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, indexById));
    }


    private BannerLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (BannerViewPager)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the binding tag once the root view has been captured. The tag is needed only
        // while mapBindings walks the tree.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the whole binding dirty, so hasPendingBindings reports true until
            // the scheduled executeBindings runs.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, since this layout has no bound expressions. The
            // lock pairs with the ones in invalidateAll and hasPendingBindings, so the flag is
            // read and written consistently across threads.
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    static {
        indexById = new SparseIntArray();
        BannerLayoutBinding.indexById.put(R.id.c, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
