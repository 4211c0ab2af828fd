/*
 * Binds a layout with an outer and an inner ConstraintLayout, an included layout, a WheelView and
 * a text view to PickerBinding, with no data variables. mapBindings fills five slots. Slots 4 and
 * 3 plus an ActionBarBinding built from slot 2 go to the superclass. Slots 0 and 1 are kept as
 * rootLayout and contentRootLayout. invalidateAll and executeBindings move the dirty flag between
 * 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class WheelPickerBindingImpl extends PickerBinding {

    /**
     * Only slots 2 to 4 are keyed by id; slots 0 and 1 hold the two ConstraintLayouts.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentRootLayout;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.V8, 2);
        viewIndexMap.put(R.id.b9, 3);
        viewIndexMap.put(R.id.w8, 4);
    }

    public WheelPickerBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: two ConstraintLayouts, the included view, the wheel and the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private WheelPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first as the text view, then the included binding from slot 2, or null when
        // that view is absent, then the WheelView from slot 3.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                // included layout; bound only when present
                bindings[2] != null ? ActionBarBinding.bind((View) bindings[2]) : null,
                (WheelView) bindings[3]);
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Both layouts have their layout tags cleared once mapBindings has used them.
        this.rootLayout.setTag(null);
        this.contentRootLayout = (ConstraintLayout) bindings[1];
        this.contentRootLayout.setTag(null);
        // Links this binding to the outer root view.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag.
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
            // Only resets the flag; there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id.
        return false;
    }
}
