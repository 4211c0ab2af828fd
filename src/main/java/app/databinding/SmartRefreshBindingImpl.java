/*
 * Binds a LinearLayoutCompat root that wraps a SmartRefreshLayout, a header include and several
 * content views, and fills SmartRefreshBinding's fields from a sixteen-slot array built by
 * mapBindings. Slots 1, 2 and 4 to 8 are not in the id table and are found by tag: the refresh
 * layout, the inner LinearLayoutCompat, a MaterialHeaderBinding include and four
 * ViewWrapperBinding includes. Slots 3 and 9 to 15 come from the id table. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SmartRefreshBindingImpl extends SmartRefreshBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the header row include, wrapped with HeaderRowBinding.bind in the constructor.
        sViewsWithIds.put(cn.dalvero.lyva.R.id.u4, 3);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.C1, 9);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.E6, 10);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.Y5, 11);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.u5, 12);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.u6, 13);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.a6, 14);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.j, 15);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Kept only here; the parent does not expose the material header or the four wrapper includes.
     */
    private final MaterialHeaderBinding mboundView01;
    private final ViewWrapperBinding mboundView11;
    private final ViewWrapperBinding mboundView21;
    private final ViewWrapperBinding mboundView31;
    private final ViewWrapperBinding mboundView41;

    public SmartRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SmartRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text fields get slots out of order: text1 from 12 (u5), text2 from 11 (Y5), text3
        // from 14 (a6), text4 from 13 (u6) and text5 from 10 (E6); refresh is slot 1 and linear
        // slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , ((bindings[3]) != null) ? HeaderRowBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // linear and refresh were assigned by super(), so their tags can be cleared here; both
        // were found by tag, unlike the id-mapped views.
        this.linear.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is bound only when present, so an absent one leaves its field null instead
        // of throwing.
        this.mboundView01 = ((bindings[4]) != null) ? MaterialHeaderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView11 = ((bindings[5]) != null) ? ViewWrapperBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView21 = ((bindings[6]) != null) ? ViewWrapperBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView31 = ((bindings[7]) != null) ? ViewWrapperBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView41 = ((bindings[8]) != null) ? ViewWrapperBinding.bind((android.view.View) bindings[8]) : null;
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever triggers a rebind.
        return false;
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
    protected void executeBindings(){
        // Nothing is bound to views, so executing only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
