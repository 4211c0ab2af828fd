/*
 * Concrete BaseSettingsBinding. The static table assigns twenty-one view ids to slots 1 to 21 of a
 * 22-slot array, and mapBindings fills those slots from the root. The private constructor then
 * casts each slot to the view type the base class expects, passing them in parameter order rather
 * than slot order. Slot 0 is the outer linear layout, kept privately. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class SettingsBinding extends BaseSettingsBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.E2, 2);
        sViewsWithIds.put(R.id.g5, 3);
        sViewsWithIds.put(R.id.m1, 4);
        sViewsWithIds.put(R.id.d3, 5);
        sViewsWithIds.put(R.id.U7, 6);
        sViewsWithIds.put(R.id.r1, 7);
        sViewsWithIds.put(R.id.Q2, 8);
        sViewsWithIds.put(R.id.b6, 9);
        sViewsWithIds.put(R.id.o1, 10);
        sViewsWithIds.put(R.id.l3, 11);
        sViewsWithIds.put(R.id.H8, 12);
        sViewsWithIds.put(R.id.s1, 13);
        sViewsWithIds.put(R.id.M6, 14);
        sViewsWithIds.put(R.id.O6, 15);
        sViewsWithIds.put(R.id.O7, 16);
        sViewsWithIds.put(R.id.Z3, 17);
        sViewsWithIds.put(R.id.C3, 18);
        sViewsWithIds.put(R.id.K3, 19);
        sViewsWithIds.put(R.id.S3, 20);
        sViewsWithIds.put(R.id.v, 21);
    }
    private final LinearLayoutCompat rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {

        // 22 is the array length: the highest slot, 21 for R.id.v, plus one. Adding an id at slot
        // 22 requires raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For instance, iconFirst comes from slot 4
        // (R.id.m1), while the next argument, iconSecond, comes from slot 10 (R.id.o1). Keep each
        // slot beside the parameter whose field it fills, because same-typed neighbours can swap
        // without any compile error.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
                , (android.widget.RadioGroup) bindings[17]
                , bindings[1] != null ? HeaderRowBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                );
        
        
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the mapping tag on the outer layout. Slot 0 must exist, or this call throws.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Public so callers can force a full rebind. It sets the flag and schedules the rebind through
     * requestRebind rather than binding immediately.
     */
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

    /**
     * Always declines by returning false, whatever the id, because this class defines no variables
     * to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
