/*
 * Binds a layout whose root is a LinearLayoutCompat holding a TabLayout, a title text view and a
 * ViewPager2, passing them to TabPagerBinding2 in that order from slots 1, 2 and 3. mapBindings
 * fills a four-slot array from the root and the id table; the private constructor clears the
 * root's tag and registers itself on the root. No variables or observed fields exist, so a rebind
 * just resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TabPagerBindingImpl2 extends TabPagerBinding2  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dalvero.lyva.R.id.p4, 1);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.D7, 2);
        sViewsWithIds.put(cn.dalvero.lyva.R.id.M8, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public TabPagerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabPagerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Follows the field initializer that set every bit; narrows mDirtyFlags to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // One dirty bit, set before requestRebind() is called.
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
        synchronized(this) {
            // Clearing the flags is the whole pass; no values reach the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable; false tells callers the id was not handled.
        return false;
    }
}
