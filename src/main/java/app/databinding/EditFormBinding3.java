/*
 * Holds the views of a form as public final fields, each set once by the constructor. The form
 * consists of a button, two edit texts, an included header row binding and a text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding3 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatEditText etCode;
    public final AppCompatEditText etPhone;
    public final HeaderRowBinding includeBar;
    public final AppCompatTextView hintText;
    /**
     * Parameters are stored in order: firstEdit becomes etCode and secondEdit becomes etPhone.
     * headerRow is null when a subclass finds no included header.
     */
    protected EditFormBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatEditText firstEdit, AppCompatEditText secondEdit, HeaderRowBinding headerRow, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = button;
        this.etCode = firstEdit;
        this.etPhone = secondEdit;
        this.includeBar = headerRow;
        this.hintText = textView;
    }
}
