/*
 * Binds a picker layout with a LinearLayoutCompat root to WheelPickerBaseBinding. mapBindings
 * gathers four slots, the private constructor casts slots 1 to 3 into the base fields, and
 * invalidateAll sets mDirtyFlags to 1, so one rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class WheelPickerBinding4 extends WheelPickerBaseBinding {

    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.b9, 1);
        sViewIdMap.put(R.id.w8, 2);
        sViewIdMap.put(R.id.C, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public WheelPickerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }
    private WheelPickerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: slot 3 (R.id.C) becomes confirmButton, slot 2 (R.id.w8)
        // becomes titleText and slot 1 (R.id.b9) becomes wheelPicker.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[1]
            );

        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
            // True from construction until the first executeBindings run, and again after each
            // invalidateAll.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
