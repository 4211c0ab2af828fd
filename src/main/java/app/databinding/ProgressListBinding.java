/*
 * Binds a constraint layout with a button, two icons, a circular progress indicator, six text
 * views and an included HeaderRow layout. The constructor builds a 12-slot view array by id and
 * passes the views to ProgressPanelBinding in that class's field order, binding the include
 * through HeaderRowBinding.bind. The root's binding tag is cleared and a first rebind requested.
 * With no variables declared, executeBindings only clears the dirty flag that invalidateAll sets
 * and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ProgressListBinding extends ProgressPanelBinding {

    /**
     * Covers slots 1 to 11. Slot 0, the root, is filled from its binding tag.
     */
    private static final SparseIntArray indexById;
    private final ConstraintLayout rootLayout;

    private long dirtyFlags;


    public ProgressListBinding(final DataBindingComponent bindingComponent, View root) {
        // Asks for 12 slots, one more than the highest slot number, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, indexById));
    }


    private ProgressListBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slot order and argument order differ. For example, R.id.E at slot 11 becomes
        // actionButton and R.id.z3 at slot 3 becomes progressIndicator. The labels take slots 10,
        // 4, 6, 7, 9 and 8 in that order, so labelOne is R.id.z5. Slot 1 (R.id.u4) is the
        // include's root, and includedBinding is null when it is absent.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[11], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[5], (CircularProgressIndicator)bindings[3], bindings[1] != null ? HeaderRowBinding.bind((View)bindings[1]) : null, (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's binding tag once the view is captured.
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
            this.dirtyFlags = 1L;
        }
        // Schedules a rebind. Until it runs, hasPendingBindings returns true.
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag changes, because the layout has no expressions to evaluate.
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
        // Changing any slot number here also requires changing the matching index and cast in the
        // constructor.
        ProgressListBinding.indexById.put(R.id.u4, 1);
        ProgressListBinding.indexById.put(R.id.U0, 2);
        ProgressListBinding.indexById.put(R.id.z3, 3);
        ProgressListBinding.indexById.put(R.id.a7, 4);
        ProgressListBinding.indexById.put(R.id.u2, 5);
        ProgressListBinding.indexById.put(R.id.b7, 6);
        ProgressListBinding.indexById.put(R.id.c7, 7);
        ProgressListBinding.indexById.put(R.id.D8, 8);
        ProgressListBinding.indexById.put(R.id.y8, 9);
        ProgressListBinding.indexById.put(R.id.z5, 10);
        ProgressListBinding.indexById.put(R.id.E, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
