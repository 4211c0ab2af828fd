/*
 * Binds a layout rooted in a LinearLayoutCompat to the four views of ButtonPanelBinding2, with no
 * data variables. mapBindings fills a five-slot array. The private constructor routes slots 4, 2,
 * 3 and 1 into the superclass fields and keeps slot 0 as the root. invalidateAll marks the binding
 * dirty until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ButtonBarLayoutBindingImpl extends ButtonPanelBinding2 {

    /**
     * Ids map to slots 1 to 4; slot 0 is left for the root layout.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final LinearLayoutCompat root;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.q8, 1);
        viewIndexMap.put(R.id.z5, 2);
        viewIndexMap.put(R.id.I5, 3);
        viewIndexMap.put(R.id.n5, 4);
    }

    public ButtonBarLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private ButtonBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position: slot 4 becomes titleView, slot 2 subtitleView, slot 3 actionButton
        // and slot 1 footerView.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;

        this.root = (LinearLayoutCompat) bindings[0];
        // Removes the layout tag that mapBindings used, before setRootTag attaches this binding to
        // the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll call.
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
        // Schedules executeBindings through ViewDataBinding; the flag set above is what makes that
        // pass count as pending.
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
        // Always false: the binding accepts no variables, so callers cannot push data through it.
        return false;
    }
}
