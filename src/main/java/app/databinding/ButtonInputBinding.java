/*
 * Abstract data-binding holder that exposes a button, an edit text and a nested header-row binding
 * as public final fields. A subclass constructor fills them once, after the base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonInputBinding extends ViewDataBinding {

    protected ButtonInputBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton avatarImage, androidx.appcompat.widget.AppCompatEditText titleText
        , app.databinding.HeaderRowBinding subtitleText) {
        super(bindingComponent, root, localFieldCount);

        // Arguments are stored by position: the button becomes confirmButton, the edit text
        // etContents and the nested binding toolbar.
        this.confirmButton = avatarImage;
        this.etContents = titleText;
        this.toolbar = subtitleText;

    }

    // Views
    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final androidx.appcompat.widget.AppCompatEditText etContents;

    /**
     * May be null if the subclass had no view to wrap here.
     */
    public final app.databinding.HeaderRowBinding toolbar;

}
