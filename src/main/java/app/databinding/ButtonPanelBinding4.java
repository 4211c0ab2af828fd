/*
 * Binds a layout whose root is a ConstraintLayout and hands its views to DualButtonBinding. The id
 * table sends five view ids to slots 1 to 5 of the array that mapBindings fills. The private
 * constructor then casts those slots to two buttons, a row, an image and a text view. The layout
 * has no variables or observed fields, so a rebind does nothing but clear the dirty flag.
 * hasPendingBindings stays true from invalidateAll until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonPanelBinding4 extends DualButtonBinding {
    /**
     * Keys are view ids and values are array slots. Slot 0 has no entry, so the root read from
     * bindings[0] is not located through this table.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds.put(R.id.n2, 1);
        viewsWithIds.put(R.id.b0, 2);
        viewsWithIds.put(R.id.Y6, 3);
        viewsWithIds.put(R.id.g, 4);
        viewsWithIds.put(R.id.l, 5);
    }
    public ButtonPanelBinding4(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers slots 0 to 5, which is one more than the highest slot in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private ButtonPanelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] (R.id.g) and bindings[5] (R.id.l) become the two buttons, slot 2 the row,
        // slot 1 the image and slot 3 the text. Both button arguments share a type, so swapping
        // them would still compile.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        // -1 sets every bit. invalidateAll below replaces it with 1, so the binding starts with
        // work pending either way.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }
    // flags every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No view is updated here, because the layout binds no expressions; clearing the flag is
        // the whole rebind.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
