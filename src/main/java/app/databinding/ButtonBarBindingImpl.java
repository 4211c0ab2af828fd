/*
 * Builds the binding for a layout whose root is a ConstraintLayout holding a button, an image and
 * a text view, and hands those views to ActionBinding. The public constructor has mapBindings fill
 * a four-slot array from the view tree. The private constructor passes slots 3, 2 and 1 to the
 * superclass, keeps slot 0 as the root, and then marks the binding dirty. The layout has no
 * variables and no observed fields, so a rebind only clears the dirty flag.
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

public class ButtonBarBindingImpl extends ActionBinding {

    /**
     * Maps each child view id to its slot in the mapBindings array; slot 0 is not listed because
     * it holds the root layout.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.z5, 1);
        viewIndexMap.put(R.id.h1, 2);
        viewIndexMap.put(R.id.q, 3);
    }

    public ButtonBarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 4 covers the root in slot 0 plus the three ids in viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private ButtonBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 3 (the
        // button) comes first and slot 1 (the text view) comes last.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it; setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings stays true until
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
            // No expressions are evaluated, so a rebind only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because this layout declares no variables.
        return false;
    }
}
