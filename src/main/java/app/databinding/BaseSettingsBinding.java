/*
 * Holds every view of a form as final public fields: one confirm button, four icon and row pairs,
 * a radio group with three radio buttons, a nested title bar binding and seven labels.
 * SettingsBinding builds it by taking each view from its slot in the mapped array and passing it
 * here. After construction, callers read views straight from these fields instead of looking them
 * up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final LinearLayoutCompat rowFirst;
    public final LinearLayoutCompat rowSecond;
    public final LinearLayoutCompat rowThird;
    public final LinearLayoutCompat rowFourth;
    /**
     * The three radio buttons are passed separately from radioGroup. SettingsBinding takes them
     * from slots 18, 19 and 20, while the group comes from slot 17.
     */
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final RadioGroup radioGroup;
    /**
     * A nested binding rather than a view. It may be null, because SettingsBinding passes null
     * when the included title bar view is missing.
     */
    public final HeaderRowBinding titleBar;
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    public final androidx.appcompat.widget.AppCompatTextView labelSeven;

    /**
     * Twenty-one view arguments follow the three ViewDataBinding ones, and many share a type: four
     * image views, four linear layouts and seven text views. A wrong order therefore still
     * compiles, so each argument must line up with the field of the same name or the wrong view is
     * wired.
     */
    protected BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
             , AppCompatButton confirmButton
             , AppCompatImageView iconFirst
             , AppCompatImageView iconSecond
             , AppCompatImageView iconThird
             , AppCompatImageView iconFourth
             , LinearLayoutCompat rowFirst
             , LinearLayoutCompat rowSecond
             , LinearLayoutCompat rowThird
             , LinearLayoutCompat rowFourth
             , AppCompatRadioButton radioOne
             , AppCompatRadioButton radioTwo
             , AppCompatRadioButton radioThree
             , RadioGroup radioGroup
             , HeaderRowBinding titleBar
             , androidx.appcompat.widget.AppCompatTextView labelOne
             , androidx.appcompat.widget.AppCompatTextView labelTwo
             , androidx.appcompat.widget.AppCompatTextView labelThree
             , androidx.appcompat.widget.AppCompatTextView labelFour
             , androidx.appcompat.widget.AppCompatTextView labelFive
             , androidx.appcompat.widget.AppCompatTextView labelSix
             , androidx.appcompat.widget.AppCompatTextView labelSeven
             ) 
    {

        super(_bindingComponent, _root, _localFieldCount);
        
        this.confirmButton = confirmButton;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioGroup = radioGroup;
        this.titleBar = titleBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }
}
