package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a form with two edit fields, a button, a text and a header row.
 */
public abstract class EditFormBinding3 extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatEditText firstEdit;
    public final AppCompatEditText secondEdit;
    /**
     * Null if the header include is missing from the inflated view.
     */
    public final HeaderRowBinding headerRow;
    public final AppCompatTextView textView;
    /**
     * Order here must match the super call in EditFormPanelBinding.
     */
    protected EditFormBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatEditText firstEdit, AppCompatEditText secondEdit, HeaderRowBinding headerRow, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.headerRow = headerRow;
        this.textView = textView;
    }
}
