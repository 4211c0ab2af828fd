/*
 * Concrete binding for the map-page layout. mapBindings finds the root and eleven views by id in
 * one pass into a twelve-slot array. The constructor casts each slot into the matching parent
 * field and wraps the header row. A dirty flag handles rebind bookkeeping, since the layout
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MapPageBindingImpl extends MapPageBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        // Ids map to slots 1–11, with slot 0 kept for the root, which is why the count passed to
        // mapBindings is 12. Adding a view means a new slot here and a larger count.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cn.dalvero.lyva.R.id.u4, 1);
        viewIds.put(cn.dalvero.lyva.R.id.q3, 2);
        viewIds.put(cn.dalvero.lyva.R.id.Z, 3);
        viewIds.put(cn.dalvero.lyva.R.id.A7, 4);
        viewIds.put(cn.dalvero.lyva.R.id.B7, 5);
        viewIds.put(cn.dalvero.lyva.R.id.k1, 6);
        viewIds.put(cn.dalvero.lyva.R.id.c0, 7);
        viewIds.put(cn.dalvero.lyva.R.id.z7, 8);
        viewIds.put(cn.dalvero.lyva.R.id.y7, 9);
        viewIds.put(cn.dalvero.lyva.R.id.w8, 10);
        viewIds.put(cn.dalvero.lyva.R.id.C, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MapPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private MapPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to match the parent's parameter list; for example, slot 11
        // becomes avatarImage and slot 2 the map view. A wrong index throws ClassCastException for
        // a mismatched type, or silently swaps text views of the same type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.amap.api.maps.TextureMapView) bindings[2]
            , bindings[1] != null ? app.databinding.HeaderRowBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one pending bit and requests a rebind; executeBindings later only clears it.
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
