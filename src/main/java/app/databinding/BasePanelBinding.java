/*
 * Holds typed references to the views of one panel layout: one button, four image views, four
 * constraint sections, a nested HeaderRowBinding and eight text views. The class is abstract and
 * its constructor protected, so a subclass finds the views and passes each one in, while
 * ViewDataBinding keeps the root and the binding component. All fields are public and final, so
 * callers read the views directly and none can be swapped after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePanelBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final androidx.appcompat.widget.AppCompatImageView topIcon;
    public final androidx.appcompat.widget.AppCompatImageView bottomIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout topSection;
    public final androidx.constraintlayout.widget.ConstraintLayout middleSection;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSection;
    public final androidx.constraintlayout.widget.ConstraintLayout footerSection;
    /**
     * A nested binding object rather than a view; it is null when the subclass passes null, as
     * PanelBinding2 does when no view is found for the included layout.
     */
    public final HeaderRowBinding headerSection;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView footnoteText;

    /**
     * Each argument is stored unchanged in the field of the same name, in declaration order; since
     * many parameters share a type, passing them in the wrong order still compiles and silently
     * swaps views, for example titleText and subtitleText.
     */
    protected BasePanelBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatImageView leftIcon
        , androidx.appcompat.widget.AppCompatImageView rightIcon
        , androidx.appcompat.widget.AppCompatImageView topIcon
        , androidx.appcompat.widget.AppCompatImageView bottomIcon
        , androidx.constraintlayout.widget.ConstraintLayout topSection
        , androidx.constraintlayout.widget.ConstraintLayout middleSection
        , androidx.constraintlayout.widget.ConstraintLayout bottomSection
        , androidx.constraintlayout.widget.ConstraintLayout footerSection
        , HeaderRowBinding headerSection
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView captionText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView summaryText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView footnoteText
    ) {
        // Runs before any field is set, as Java requires; ViewDataBinding uses localFieldCount to
        // size its table of observed fields, which is empty when a subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.summaryText = summaryText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
    }
}
