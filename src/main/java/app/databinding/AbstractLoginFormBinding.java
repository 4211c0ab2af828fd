/*
 * Holds the views of a form layout with two editable text fields, a check box, an image, two text
 * views and a button. A subclass finds these views and hands them to the constructor, which stores
 * each in a public final field so form code can read input and attach listeners directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoginFormBinding extends ViewDataBinding {
    public final AppCompatButton button;
    /**
     * A check box, so its checked state, not an image, is what code reads from it.
     */
    public final AppCompatCheckBox centerImage;
    public final AppCompatEditText numberInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatImageView photoImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView welcomeText;

    protected AbstractLoginFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatCheckBox centerImage,
            AppCompatEditText numberInput, AppCompatEditText passwordInput, AppCompatImageView photoImage,
            AppCompatTextView titleText, AppCompatTextView welcomeText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.centerImage = centerImage;
        this.numberInput = numberInput;
        this.passwordInput = passwordInput;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.welcomeText = welcomeText;
    }

}
