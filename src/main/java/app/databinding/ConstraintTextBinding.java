/*
 * Keeps typed references to an included header row binding, five text views and a
 * ConstraintLayout, supplied by a subclass through the protected constructor after ViewDataBinding
 * has been initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    /**
     * Binding of an included layout; it holds whatever the subclass passed, including null.
     */
    public final HeaderRowBinding included;
    public final androidx.appcompat.widget.AppCompatTextView text1;
    public final androidx.appcompat.widget.AppCompatTextView text2;
    public final androidx.appcompat.widget.AppCompatTextView text3;
    public final androidx.appcompat.widget.AppCompatTextView text4;
    public final androidx.appcompat.widget.AppCompatTextView text5;
    public final androidx.constraintlayout.widget.ConstraintLayout checkUpdateItem;




    /**
     * The first view parameter is named root but is stored in checkUpdateItem and is not the
     * binding's root, which is _root.
     */
    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , HeaderRowBinding included
        , androidx.appcompat.widget.AppCompatTextView text1
        , androidx.appcompat.widget.AppCompatTextView text2
        , androidx.appcompat.widget.AppCompatTextView text3
        , androidx.appcompat.widget.AppCompatTextView text4
        , androidx.appcompat.widget.AppCompatTextView text5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkUpdateItem = root;
        this.included = included;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }
}
