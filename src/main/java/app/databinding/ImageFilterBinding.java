/*
 * Creates an ImageFilterBaseBinding from an inflated view tree whose root is a LinearLayoutCompat.
 * mapBindings fills five slots, the private constructor casts them into the base fields, wrapping
 * slot 1 in HeaderRowBinding, and invalidateAll then marks one pending rebind, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ImageFilterBinding extends ImageFilterBaseBinding {

    /**
     * Built once per class; every slot number must stay below the five-element array size
     * requested below.
     */
    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.u4, 1);
        sViewIdMap.put(R.id.y1, 2);
        sViewIdMap.put(R.id.y5, 3);
        sViewIdMap.put(R.id.d2, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ImageFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private ImageFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // avatarImage comes from slot 2 (id R.id.y1) and badgeIcon from slot 4 (id R.id.d2). Slot
        // 1 is null when the included layout is absent, which gives a null headerSection rather
        // than an exception.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0 and nothing is observed.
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
        return false;
    }
}
