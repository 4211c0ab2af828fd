/*
 * Gives typed access to the widgets of a form layout: two buttons, a check box, two text inputs,
 * an image and two text views. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a public final field, so the references never change after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding2 extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView errorText;

    /**
     * The two buttons share a type, and so do the two inputs, so swapping two such arguments still
     * compiles but silently exchanges which views the fields hold; FormBinding2 depends on this
     * exact order.
     */
    protected FormBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox
        , androidx.appcompat.widget.AppCompatEditText nameInput
        , androidx.appcompat.widget.AppCompatEditText emailInput
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView errorText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.iconImage = iconImage;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
