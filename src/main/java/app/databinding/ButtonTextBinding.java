/*
 * Holds typed references to the views of one layout: a button, a ConstraintLayout, an included
 * header row binding and six text views. A subclass looks the views up and passes them to the
 * protected constructor, which hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    /**
     * Holds the binding of an included layout rather than a raw view, and stays null if null is
     * passed.
     */
    public final HeaderRowBinding included;
    public final androidx.appcompat.widget.AppCompatTextView text1;
    public final androidx.appcompat.widget.AppCompatTextView text2;
    public final androidx.appcompat.widget.AppCompatTextView text3;
    public final androidx.appcompat.widget.AppCompatTextView text4;
    public final androidx.appcompat.widget.AppCompatTextView text5;
    public final androidx.appcompat.widget.AppCompatTextView text6;



    /**
     * Arguments are stored by position, so callers must pass views in this parameter order rather
     * than match them by name.
     */
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , HeaderRowBinding included
        , androidx.appcompat.widget.AppCompatTextView text1
        , androidx.appcompat.widget.AppCompatTextView text2
        , androidx.appcompat.widget.AppCompatTextView text3
        , androidx.appcompat.widget.AppCompatTextView text4
        , androidx.appcompat.widget.AppCompatTextView text5
        , androidx.appcompat.widget.AppCompatTextView text6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.included = included;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
