/*
 * Binds a ConstraintLayout-rooted layout containing a VerifyCodeView, an image, four text views
 * and an inner ConstraintLayout to CodeInputBinding, with no variables. mapBindings fills eight
 * slots from viewIndexMap. The private constructor hands slots 1 to 7 to the superclass and keeps
 * slot 0 as the root. The dirty flag moves to 1 in invalidateAll and back to 0 in executeBindings.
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
import cn.dalvero.lyva.utils.widget.VerifyCodeView;

public class VerifyCodeBindingImpl extends CodeInputBinding {

    /**
     * Seven ids map to slots 1 to 7; slot 0 is the root layout.
     */
    private static final SparseIntArray viewIndexMap;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout4;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.h1, 1);
        viewIndexMap.put(R.id.N, 2);
        viewIndexMap.put(R.id.c6, 3);
        viewIndexMap.put(R.id.W6, 4);
        viewIndexMap.put(R.id.o0, 5);
        viewIndexMap.put(R.id.v5, 6);
        viewIndexMap.put(R.id.R7, 7);
    }

    public VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndexMap));
    }

    private VerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced by position: the inner ConstraintLayout (slot 2), the VerifyCodeView (slot 5),
        // the image (slot 1), then text views from slots 6, 3, 4 and 7. Each cast must match the
        // inflated view, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[2],
                (VerifyCodeView) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1;

        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending bindings while dirtyFlags is non-zero.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never handled.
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
        // Returns false for every id, since no variables are declared.
        return false;
    }
}
