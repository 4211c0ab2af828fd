/*
 * Holds a nested RootViewBinding and three text views from a header layout as public final fields,
 * assigned once by a subclass constructor after the views are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    // views
    public final RootViewBinding toolbarSection;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    protected HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RootViewBinding toolbarSection
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        // ViewDataBinding stores the root and binding component first; the fields follow in
        // parameter order, so the three text-view arguments must match their names.
        super(bindingComponent, root, localFieldCount);
        this.toolbarSection = toolbarSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
