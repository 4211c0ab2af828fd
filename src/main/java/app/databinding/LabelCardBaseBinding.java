/*
 * Holds a title text view, a nested HeaderRowBinding and a body text view as public final fields,
 * set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelCardBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * A binding object, not a view; null whenever the subclass finds no view for it.
     */
    public final HeaderRowBinding headerSection;
    public final androidx.appcompat.widget.AppCompatTextView bodyText;

    protected LabelCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , HeaderRowBinding headerSection
        , androidx.appcompat.widget.AppCompatTextView bodyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerSection = headerSection;
        this.bodyText = bodyText;
    }
}
