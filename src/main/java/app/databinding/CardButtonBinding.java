/*
 * Binds a card layout whose views mapBindings locates once into a four-slot array. Slots 0 and 1
 * hold this class's own card and linear layout, slot 2 becomes a nested ItemCardBinding, and slot
 * 3 is a button passed to the parent class. No variables or observed fields exist, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class CardButtonBinding extends ButtonRowBaseBinding  {

    /**
     * Maps view ids to array slots. For example, R.id.C goes to slot 3, which the constructor
     * casts to AppCompatButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 2);
        sViewsWithIds.put(R.id.C, 3);
    }
    private final androidx.cardview.widget.CardView cardView;
    private final LinearLayoutCompat rootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {

        // The count 4 sets the array length, so it must exceed the highest slot used here (3), or
        // that view has no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , bindings[2] != null ? ItemCardBinding.bind((android.view.View) bindings[2]) : null
                );
        
        
        cardView = (androidx.cardview.widget.CardView) bindings[0];
        cardView.setTag(null);
        rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        rootLayout.setTag(null);
        // Registers this binding as the root view's tag, so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
