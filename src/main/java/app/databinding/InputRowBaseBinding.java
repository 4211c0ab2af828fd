/*
 * Stores a save button, a text input, a nested HeaderRowBinding and a status text view as public
 * final fields, assigned once from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputRowBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final androidx.appcompat.widget.AppCompatEditText etNickname;
    public final HeaderRowBinding headerSection;
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    protected InputRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatEditText nameInput
        , HeaderRowBinding headerSection
        , androidx.appcompat.widget.AppCompatTextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        // The field is named etNickname while the parameter is nameInput; both refer to the same
        // view.
        this.etNickname = nameInput;
        this.headerSection = headerSection;
        this.statusText = statusText;
    }
}
