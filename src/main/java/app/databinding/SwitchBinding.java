/*
 * Holds typed references for a layout with two ConstraintLayouts, an icon, an ImageFilterView, a
 * SwitchCompat, an included header row binding and four text views. The protected constructor lets
 * ViewDataBinding initialise first and then stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout brightnessLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    /**
     * Binding of an included layout; it stays null if null is passed.
     */
    public final HeaderRowBinding included;
    public final androidx.constraintlayout.utils.widget.ImageFilterView image;
    public final androidx.appcompat.widget.AppCompatTextView text1;
    public final androidx.appcompat.widget.AppCompatTextView text2;
    public final androidx.appcompat.widget.AppCompatTextView text3;
    public final androidx.appcompat.widget.AppCompatTextView text4;
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    public final androidx.appcompat.widget.SwitchCompat lightSwitch;




    /**
     * Parameter names differ from field names: root is stored in brightnessLayout and toggle in
     * lightSwitch. The parameter order also differs from the field order, so callers must match
     * arguments by position.
     */
    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.constraintlayout.widget.ConstraintLayout content
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.utils.widget.ImageFilterView image
        , androidx.appcompat.widget.SwitchCompat toggle
        , HeaderRowBinding included
        , androidx.appcompat.widget.AppCompatTextView text1
        , androidx.appcompat.widget.AppCompatTextView text2
        , androidx.appcompat.widget.AppCompatTextView text3
        , androidx.appcompat.widget.AppCompatTextView text4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brightnessLayout = root;
        this.content = content;
        this.icon = icon;
        this.image = image;
        this.lightSwitch = toggle;
        this.included = included;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
