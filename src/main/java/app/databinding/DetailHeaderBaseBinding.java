/*
 * Holds the same set of views as DetailBaseBinding (a nested RootViewBinding, a divider view and
 * three text views) as public final fields assigned once from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBaseBinding extends ViewDataBinding {

    // views
    public final RootViewBinding toolbarSection;
    /**
     * A plain View, so it needs a cast before any widget-specific call.
     */
    public final View divider;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    protected DetailHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RootViewBinding toolbarSection
        , View divider
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        // ViewDataBinding is set up with the root and the observed-field count before the fields
        // below are stored.
        super(bindingComponent, root, localFieldCount);
        this.toolbarSection = toolbarSection;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
