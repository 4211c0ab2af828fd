/*
 * Binds a layout with a heading include, a text input, a text view and a button. The public
 * constructor maps views by id into a five-slot array, and the private one casts each slot and
 * passes it up, then marks the binding dirty. With no variables or observable fields, rebinding
 * does nothing beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class FormBarBinding extends InputRowBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.y0, 2);
        sViewsWithIds.put(R.id.e6, 3);
        sViewsWithIds.put(R.id.C, 4);
    }
    private final LinearLayoutCompat rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FormBarBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FormBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to a button, slot 2 to an edit text and slot 3 to a text view. A layout
        // whose view under that id has another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , bindings[1] != null ? HeaderRowBinding.bind((android.view.View) bindings[1]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        
        
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag to 1, replacing the initial -1. Both values are non-zero, so
     * hasPendingBindings reports true until executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
