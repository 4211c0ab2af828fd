/*
 * Concrete binding for the date-picker layout. mapBindings scans the root once into a five-slot
 * array, and the constructor casts the slots into the parent's fields and two private layouts. A
 * one-bit dirty flag is the only state, since the layout has no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DatePickerBindingImpl extends DatePickerBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        // Only slots 2–4 are keyed by id. Slots 0 and 1 have no entry here, so mapBindings must
        // find them by the tags on those views rather than by id.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cn.dalvero.lyva.R.id.V8, 2);
        viewIds.put(cn.dalvero.lyva.R.id.y0, 3);
        viewIds.put(cn.dalvero.lyva.R.id.p0, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    public DatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private DatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , bindings[2] != null ? app.databinding.ActionBarBinding.bind((View) bindings[2]) : null
            );
        // Slots 0 and 1 are the two constraint layouts; their tags are set to null once the views
        // are held in fields.
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set and a rebind requested only after every field is
        // assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
