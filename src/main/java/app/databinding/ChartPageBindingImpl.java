/*
 * Binds a ConstraintLayout-rooted chart page to the ten fields of ChartDetailBinding, with no
 * variables. mapBindings fills an eleven-slot array using viewIndexMap. The private constructor
 * routes slots 1 to 10 to the superclass in its parameter order and keeps slot 0 as the root. The
 * dirty flag is set by invalidateAll and cleared by executeBindings.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public class ChartPageBindingImpl extends ChartDetailBinding {

    /**
     * Ten ids map to slots 1 to 10; slot 0 holds the root layout.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout root;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.J1, 1);
        viewIndexMap.put(R.id.Q5, 2);
        viewIndexMap.put(R.id.a3, 3);
        viewIndexMap.put(R.id.F7, 4);
        viewIndexMap.put(R.id.E7, 5);
        viewIndexMap.put(R.id.J7, 6);
        viewIndexMap.put(R.id.H7, 7);
        viewIndexMap.put(R.id.G7, 8);
        viewIndexMap.put(R.id.I7, 9);
        viewIndexMap.put(R.id.a, 10);
    }

    public ChartPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Size 11 is the root plus the ten mapped ids; a smaller size would leave no slot for
        // index 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexMap));
    }

    private ChartPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position: slot 10 becomes chartView, 1 imageView, 3 statsContainer, 2
        // titleView, 5 dateView, 4 valueView, 8 unitView, 7 amountView, 9 rateView and 6 noteView.
        // Each cast must match the actual view type, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (AAChartView) bindings[10],
                (AppCompatImageView) bindings[1],
                (LinearLayoutCompat) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1;

        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the same view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, making hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // There are no expressions to evaluate, so this only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no layout variables exist.
        return false;
    }
}
