/*
 * Keeps references to an ImageFilterView, a badge image, a nested HeaderRowBinding and a caption
 * text view as public final fields, set once when a subclass passes them to the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFilterBaseBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    /**
     * A binding object for an included layout, not a view; null when the subclass passes null.
     */
    public final HeaderRowBinding headerSection;
    public final androidx.appcompat.widget.AppCompatTextView captionText;

    protected ImageFilterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView avatarImage
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , HeaderRowBinding headerSection
        , androidx.appcompat.widget.AppCompatTextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.headerSection = headerSection;
        this.captionText = captionText;
    }
}
