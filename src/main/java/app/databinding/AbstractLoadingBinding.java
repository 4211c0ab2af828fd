/*
 * Holds the views of a layout built from two image views, a ProgressBar, three text views and a
 * button. A subclass locates the views and passes them once to the constructor, which keeps each
 * in a public final field so screen code can show, hide or update them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadingBinding extends ViewDataBinding {
    public final AppCompatImageView endImage;
    public final AppCompatImageView noWifiImage;
    /**
     * Holds a ProgressBar, not a text view, so only progress and visibility calls apply to it.
     */
    public final ProgressBar notifyText;
    public final AppCompatTextView reloadText;
    /**
     * A text view here, not the layout root; the root view goes to the base class instead.
     */
    public final AppCompatTextView rootLayout;
    public final AppCompatButton statusText;
    public final AppCompatTextView subtitleText;

    protected AbstractLoadingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView endImage, AppCompatImageView noWifiImage,
            ProgressBar notifyText, AppCompatTextView reloadText, AppCompatTextView rootLayout, AppCompatButton statusText,
            AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.endImage = endImage;
        this.noWifiImage = noWifiImage;
        this.notifyText = notifyText;
        this.reloadText = reloadText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
    }

}
