/*
 * Binds a layout of four text views under a LinearLayoutCompat root to the fields of
 * TextQuadBindingBase. mapBindings fills a five-slot array, the constructor casts slots 1 to 4
 * into the base fields and then marks the binding dirty so a rebind is queued; executeBindings has
 * nothing to set and only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class FourLabelBinding extends TextQuadBindingBase {

    private static final android.util.SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.S5, 1);
        sViewIdMap.put(R.id.P7, 2);
        sViewIdMap.put(R.id.P4, 3);
        sViewIdMap.put(R.id.n5, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FourLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private FourLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 3, 4, 1, 2 in that order, so the view with id R.id.P4 goes first
        // and R.id.P7 last. A missing id leaves its slot null, and the matching base field is then
        // null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
        // requestRebind queues a later executeBindings run rather than running it here, so
        // hasPendingBindings reports true until that run clears the flag.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
