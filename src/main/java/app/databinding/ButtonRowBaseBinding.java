/*
 * Keeps one button and a nested ItemCardBinding as public final fields, set once by a subclass
 * constructor from views it has already found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    /**
     * A binding object, not a view; null if a subclass passes null.
     */
    public final ItemCardBinding headerSection;

    protected ButtonRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , ItemCardBinding headerSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerSection = headerSection;
    }
}
