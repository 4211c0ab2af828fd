/*
 * Builds a ChartBinding from an inflated layout that has no binding variables. The public
 * constructor lets ViewDataBinding.mapBindings walk the view tree into a ten-slot array, using
 * VIEWS_BY_ID to place views by id. The private constructor then casts each slot to its field
 * type. The dirty flag only records whether a rebind is pending; with no expressions to evaluate,
 * a rebind just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ChartBindingImpl extends ChartBinding  {


    /**
     * Slot 0 is missing because it holds the layout root, which mapBindings places by its binding
     * tag rather than by id. Each number must match the index read in the private constructor; for
     * example, chartView at 9 feeds bindings[9].
     */
    private static final SparseIntArray VIEWS_BY_ID;
    // Maps view ids to their slots in the bindings array
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.logoImage, 1);
        VIEWS_BY_ID.put(R.id.labelTwo, 2);
        VIEWS_BY_ID.put(R.id.infoLayout, 3);
        VIEWS_BY_ID.put(R.id.labelOne, 4);
        VIEWS_BY_ID.put(R.id.labelSix, 5);
        VIEWS_BY_ID.put(R.id.labelFour, 6);
        VIEWS_BY_ID.put(R.id.labelThree, 7);
        VIEWS_BY_ID.put(R.id.labelFive, 8);
        VIEWS_BY_ID.put(R.id.chartView, 9);
    }

    private final ConstraintLayout rootLayout0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before any other method runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the array length, one more than the highest slot in VIEWS_BY_ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }
    private ChartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are read to match the parent's parameter order, not id order: chartView from 9,
        // logoImage from 1, infoLayout from 3, then labelOne from 4 and labelTwo from 2.
        super(bindingComponent, root, 0
            , (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables or expressions, so a rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
