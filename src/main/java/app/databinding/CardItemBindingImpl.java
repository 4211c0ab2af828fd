/*
 * Binds a ConstraintLayout-rooted layout to the VerifyCodeBinding fields: an inner
 * ConstraintLayout, an image and two text views. mapBindings fills five slots. Slot 0 is the outer
 * root, kept privately as root2. Slots 2, 1, 3 and 4 go to the superclass. There are no variables,
 * so binding only moves the dirty flag between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class CardItemBindingImpl extends VerifyCodeBinding {

    /**
     * Slot numbers 1 to 4 for the child ids; slot 0, the root, is not in the map.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout root2;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.h1, 1);
        viewIndexMap.put(R.id.X, 2);
        viewIndexMap.put(R.id.r6, 3);
        viewIndexMap.put(R.id.x8, 4);
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass field named root, an inner ConstraintLayout that is a
        // different view from root2 (slot 0). Slot 1 becomes imageView, slot 3 titleView and slot
        // 4 subtitleView.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;

        this.root2 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been read; setRootTag(root) then links this
        // binding to that view.
        this.root2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass follows
        // construction.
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
        // Returns false because the binding registers no observable fields (local field count 0).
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
        // Rejects every variable id by returning false.
        return false;
    }
}
