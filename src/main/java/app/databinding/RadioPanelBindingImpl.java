/*
 * Binds a layout with an outer and an inner ConstraintLayout, an included layout, a RadioGroup and
 * two radio buttons, with no data variables. mapBindings fills six slots. Slots 3, 4 and 5 plus an
 * ActionBarBinding built from slot 2 go to RadioGroupBinding. Slots 0 and 1 are kept as root and
 * contentRoot. invalidateAll marks the binding dirty and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class RadioPanelBindingImpl extends RadioGroupBinding {

    /**
     * Only slots 2 to 5 are keyed by id; slots 0 and 1 are left out and hold the two
     * ConstraintLayouts.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout root;
    private final ConstraintLayout contentRoot;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.V8, 2);
        viewIndexMap.put(R.id.B3, 3);
        viewIndexMap.put(R.id.a4, 4);
        viewIndexMap.put(R.id.i4, 5);
    }

    public RadioPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: two ConstraintLayouts, the included view, the group and two radio buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private RadioPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes radioGroup, slot 4 firstRadio and slot 5 secondRadio. Slot 2 is wrapped
        // by ActionBarBinding.bind only when non-null, otherwise includedBinding is null.
        super(bindingComponent, root, 0,
                (RadioGroup) bindings[3],
                (AppCompatRadioButton) bindings[4],
                (AppCompatRadioButton) bindings[5],
                // included layout; bound only when present
                bindings[2] != null ? ActionBarBinding.bind((View) bindings[2]) : null);
        this.dirtyFlags = -1;

        this.root = (ConstraintLayout) bindings[0];
        // Both ConstraintLayouts have their layout tags cleared, since mapBindings has already
        // read them.
        this.root.setTag(null);
        this.contentRoot = (ConstraintLayout) bindings[1];
        this.contentRoot.setTag(null);
        // Attaches this binding to the outer root view so it can be found from that view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag to 0.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for all ids, since the layout declares no variables.
        return false;
    }
}
