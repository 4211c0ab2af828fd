/*
 * Binds a ConstraintLayout-rooted detail layout to the fifteen views DetailBinding expects, with
 * no data variables. mapBindings fills sixteen slots: slot 0 is the root and slots 1 to 15 come
 * from viewIndexMap. The private constructor passes the fifteen child slots in the superclass
 * parameter order. It keeps the root as rootLayout5 and marks the binding dirty; executeBindings
 * later clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ContentBindingImpl extends DetailBinding {

    /**
     * Fifteen ids map to slots 1 to 15, each slot used once; slot 0 is the root.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout5;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.J1, 1);
        viewIndexMap.put(R.id.Q5, 2);
        viewIndexMap.put(R.id.R5, 3);
        viewIndexMap.put(R.id.o8, 4);
        viewIndexMap.put(R.id.d0, 5);
        viewIndexMap.put(R.id.E7, 6);
        viewIndexMap.put(R.id.h0, 7);
        viewIndexMap.put(R.id.Z7, 8);
        viewIndexMap.put(R.id.I2, 9);
        viewIndexMap.put(R.id.s5, 10);
        viewIndexMap.put(R.id.H5, 11);
        viewIndexMap.put(R.id.k0, 12);
        viewIndexMap.put(R.id.G5, 13);
        viewIndexMap.put(R.id.U, 14);
        viewIndexMap.put(R.id.j6, 15);
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 16 is the root plus the fifteen mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIndexMap));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order by type is four ConstraintLayouts (slots 14, 5, 7, 12), then the image (slot
        // 1), the LinearLayoutCompat (slot 9), and nine text views (slots 10, 13, 11, 2, 3, 15, 6,
        // 8, 4). Reordering these changes which DetailBinding field receives which view.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[12],
                (AppCompatImageView) bindings[1],
                (LinearLayoutCompat) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;

        this.rootLayout5 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it; setRootTag then attaches
        // this binding to the root.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while dirtyFlags is non-zero: after construction and after each
            // invalidateAll, until executeBindings resets it.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
