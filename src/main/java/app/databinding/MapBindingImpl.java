/*
 * Builds a MapBinding from a ten-slot array that ViewDataBinding.mapBindings fills from the
 * inflated tree. Nine views are keyed by id and the root goes in slot 0. The private constructor
 * casts the slots into the parent's fields, wraps the included title bar, and keeps the root
 * privately. Since there are no variables, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class MapBindingImpl extends MapBinding  {


    /**
     * contentLayout at 4 is the view passed on as the parent's rootLayout field, while the actual
     * root in slot 0 is held separately as rootLayout3.
     */
    private static final SparseIntArray VIEWS_BY_ID;
    // Maps view ids to their slots in the bindings array
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.titleBar, 1);
        VIEWS_BY_ID.put(R.id.mapView, 2);
        VIEWS_BY_ID.put(R.id.imageThird, 3);
        VIEWS_BY_ID.put(R.id.contentLayout, 4);
        VIEWS_BY_ID.put(R.id.labelFirst, 5);
        VIEWS_BY_ID.put(R.id.labelSecond, 6);
        VIEWS_BY_ID.put(R.id.labelThird, 7);
        VIEWS_BY_ID.put(R.id.imageSecond, 8);
        VIEWS_BY_ID.put(R.id.imageFirst, 9);
    }

    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public MapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }
    private MapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent receives rootLayout from 4, the images from 9, 8 and 3, the map from 2, the
        // title bar from 1, and the labels from 5, 6 and 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.amap.api.maps.TextureMapView) bindings[2]
            , ((bindings[1]) != null) ? HeaderRowBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then stores this binding on the
        // root.
        this.rootLayout3.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
