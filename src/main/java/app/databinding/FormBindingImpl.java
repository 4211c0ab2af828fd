/*
 * Builds a FormBinding from an inflated layout that has no binding variables. The public
 * constructor has ViewDataBinding.mapBindings fill an eleven-slot array, placing ten views by id
 * through VIEWS_BY_ID and the root through its binding tag. The private constructor then casts
 * each slot into the parent's fields. The dirty flag only tracks whether a rebind is pending, and
 * a rebind has nothing to evaluate beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class FormBindingImpl extends FormBinding  {


    /**
     * Slots 1 to 10 are keyed by id; slot 0 is left for the root. A slot number here must equal
     * the index read below; for example, iconThird at 1 is cast from bindings[1] into the
     * iconThird parameter.
     */
    private static final SparseIntArray VIEWS_BY_ID;
    // Maps view ids to their slots in the bindings array
    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.iconThird, 1);
        VIEWS_BY_ID.put(R.id.iconFirst, 2);
        VIEWS_BY_ID.put(R.id.titleFirst, 3);
        VIEWS_BY_ID.put(R.id.inputText, 4);
        VIEWS_BY_ID.put(R.id.submitButton, 5);
        VIEWS_BY_ID.put(R.id.agreeCheckBox, 6);
        VIEWS_BY_ID.put(R.id.titleSecond, 7);
        VIEWS_BY_ID.put(R.id.titleThird, 8);
        VIEWS_BY_ID.put(R.id.iconSecond, 9);
        VIEWS_BY_ID.put(R.id.iconFourth, 10);
    }

    private final ConstraintLayout rootLayout0;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slot 0 plus the ten id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_BY_ID));
    }
    private FormBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the parent constructor: submitButton from 5, agreeCheckBox from 6,
        // inputText from 4, the icons from 2, 9, 1 and 10, and the titles from 3, 7 and 8.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, then setRootTag stores this binding on the
        // root view.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings clears it.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not accepted.
        return false;
    }
}
