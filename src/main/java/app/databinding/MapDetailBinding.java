/*
 * Concrete binding for the map layout whose fields AbstractMapBinding declares. The public
 * constructor has ViewDataBinding.mapBindings fill a sixteen-slot array, placing views by the ids
 * in viewIdIndex and the root at slot 0; the private constructor casts each slot to the type the
 * base class expects and binds the included header row. Because no variables or observables are
 * bound, executeBindings only clears the dirty flags, and hasPendingBindings reports true only
 * from construction or invalidateAll until the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.amap.api.maps.TextureMapView;

public class MapDetailBinding extends AbstractMapBinding {

    // Maps view ids to their slots in the bindings array
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.u4, 1);
        viewIdIndex.put(R.id.q3, 2);
        viewIdIndex.put(R.id.P, 3);
        viewIdIndex.put(R.id.Q5, 4);
        viewIdIndex.put(R.id.I6, 5);
        viewIdIndex.put(R.id.o8, 6);
        viewIdIndex.put(R.id.X8, 7);
        viewIdIndex.put(R.id.Y7, 8);
        viewIdIndex.put(R.id.P8, 9);
        viewIdIndex.put(R.id.V5, 10);
        viewIdIndex.put(R.id.R8, 11);
        viewIdIndex.put(R.id.Z7, 12);
        viewIdIndex.put(R.id.G5, 13);
        viewIdIndex.put(R.id.E7, 14);
        // Fifteen ids fill slots 1 to 15; with slot 0 for the root that gives the array size of 16
        // used below.
        viewIdIndex.put(R.id.y1, 15);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    /**
     * -1 sets every bit, so the binding is pending from the start.
     */
    private long dirtyFlags = -1;

    public MapDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 must be one more than the highest slot in viewIdIndex, which is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndex));
    }

    private MapDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to arguments by position, not in slot order: slot 3 becomes contentLayout, 15
        // filterImage and 2 mapView, while slot 1 is bound as the included header row if present,
        // else passed as null.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageFilterView) bindings[15]
                , (TextureMapView) bindings[2]
                , bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[7]
        );
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, which requestRebind then schedules.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
