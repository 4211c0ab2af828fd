/*
 * Concrete binding built on BaseActionBarBinding for a layout with a button and a text view. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a three-slot array,
 * placing views by the ids in viewIdIndex; the private constructor then casts the slots into the
 * base class's fields. No variables are bound, so the dirty flags only record whether a rebind is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonBarBinding2 extends BaseActionBarBinding {

    // Maps view ids to their slots in the bindings array
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Slot 0 is kept for the root view, so tagged ids start at 1.
        viewIdIndex.put(R.id.z5, 1);
        viewIdIndex.put(R.id.C, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ButtonBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the button and slot 1 as the text view.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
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
