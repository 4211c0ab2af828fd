/*
 * Holds the views of a MotionLayout panel as public final fields set once by a subclass
 * constructor: a button, two icons, an ImageFilterView, the MotionLayout, a RecyclerView, two
 * texts and an included ItemCard binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MotionPanelBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ImageFilterView filterImage;
    public final MotionLayout motionRoot;
    public final RecyclerView recyclerList;
    /**
     * Null when the subclass found no root view for the include, so callers must check it first.
     */
    public final ItemCardBinding headerBinding;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;


    /**
     * Arguments arrive in field order, so a subclass must reorder its slot array to match.
     * localFieldId is the observed-field count, and CardPanelBinding passes 0.
     */
    protected MotionPanelBinding(final Object bindingComponent, final View root, final int localFieldId, final AppCompatButton actionButton, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final ImageFilterView filterImage, final MotionLayout motionRoot, final RecyclerView recyclerList, final ItemCardBinding headerBinding, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldId);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.filterImage = filterImage;
        this.motionRoot = motionRoot;
        this.recyclerList = recyclerList;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
