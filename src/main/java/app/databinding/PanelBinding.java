/*
 * Base binding that exposes an image and two text views of a panel as public final fields. The
 * fields are assigned once in the constructor, after ViewDataBinding receives the component, root
 * and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * The subclass supplies the views in this order: image first, then the title text, then the
     * subtitle text.
     */
    protected PanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
