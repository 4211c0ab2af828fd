/*
 * Binds a LinearLayoutCompat root holding one text view and passes that view to
 * ItemMessageSectionBinding. The constructor maps 2 slots, clears the root's binding tag and
 * requests the first rebind. No variables or expressions are declared, so rebinding only moves a
 * dirty flag from 1 back to 0, which hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class SingleTextBinding extends ItemMessageSectionBinding {

    private final LinearLayoutCompat rootLayout;
    private static final SparseIntArray indexById;
    private long dirtyFlags;


    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the tagged root; slot 1 is the text view with id R.id.q8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, indexById));
    }


    private SingleTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The cast to AppCompatTextView fails at construction if the view with that id is another
        // type. A missing view reaches the superclass as null.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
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
        // Schedules a rebind that clears the flag in executeBindings.
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        // Changing this slot number also requires changing the index read in the constructor.
        SingleTextBinding.indexById.put(R.id.q8, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
