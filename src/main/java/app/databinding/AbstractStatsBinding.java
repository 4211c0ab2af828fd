/*
 * Holds the views of a layout with an included HeaderRowBinding and twelve text views. A subclass
 * finds the views and passes them, in order one through twelve, to the constructor, which assigns
 * each argument to the field of the same name and keeps them public and final. The fields are
 * positional and unchecked: a subclass that swaps two arguments of the same type still compiles
 * but wires the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatsBinding extends ViewDataBinding {
    /**
     * A nested binding object, not a View; the header's own views are reached through its fields.
     */
    public final HeaderRowBinding includedRoot;
    public final AppCompatTextView labelOneText;
    public final AppCompatTextView labelTwoText;
    public final AppCompatTextView labelThreeText;
    public final AppCompatTextView labelFourText;
    public final AppCompatTextView labelFiveText;
    public final AppCompatTextView labelSixText;
    public final AppCompatTextView labelSevenText;
    public final AppCompatTextView labelEightText;
    public final AppCompatTextView labelNineText;
    public final AppCompatTextView labelTenText;
    public final AppCompatTextView labelElevenText;
    public final AppCompatTextView labelTwelveText;

    protected AbstractStatsBinding(Object bindingComponent, View root, int localFieldCount, HeaderRowBinding includedRoot,
            AppCompatTextView labelOneText, AppCompatTextView labelTwoText, AppCompatTextView labelThreeText,
            AppCompatTextView labelFourText, AppCompatTextView labelFiveText, AppCompatTextView labelSixText,
            AppCompatTextView labelSevenText, AppCompatTextView labelEightText, AppCompatTextView labelNineText,
            AppCompatTextView labelTenText, AppCompatTextView labelElevenText, AppCompatTextView labelTwelveText) {
        super(bindingComponent, root, localFieldCount);
        this.includedRoot = includedRoot;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.labelFourText = labelFourText;
        this.labelFiveText = labelFiveText;
        this.labelSixText = labelSixText;
        this.labelSevenText = labelSevenText;
        this.labelEightText = labelEightText;
        this.labelNineText = labelNineText;
        this.labelTenText = labelTenText;
        this.labelElevenText = labelElevenText;
        this.labelTwelveText = labelTwelveText;
    }
}
