/*
 * Holds the views of a progress panel as public final fields: a button, two icons, a circular
 * progress indicator, an included HeaderRow binding and six text views. A subclass constructor
 * sets each field once from its slot array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressPanelBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final CircularProgressIndicator progressIndicator;
    /**
     * Null when the subclass found no root view for the include.
     */
    public final HeaderRowBinding includedBinding;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;


    /**
     * localFieldId is the observed-field count passed to ViewDataBinding; ProgressListBinding
     * passes 0. The six labels are taken in parameter order, so a subclass must map its slots to
     * match labelOne through labelSix.
     */
    protected ProgressPanelBinding(final Object bindingComponent, final View root, final int localFieldId, final AppCompatButton actionButton, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final CircularProgressIndicator progressIndicator, final HeaderRowBinding includedBinding, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive, final AppCompatTextView labelSix) {
        super(bindingComponent, root, localFieldId);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressIndicator = progressIndicator;
        this.includedBinding = includedBinding;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
