/*
 * Collects typed references for a layout built around a SmartRefreshLayout: a button, an image, a
 * LinearLayoutCompat, an included header row binding and five text views. A subclass finds the
 * views and passes them to the protected constructor, which initialises ViewDataBinding first and
 * then stores each one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartRefreshBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.LinearLayoutCompat linear;
    /**
     * Binding of an included layout rather than a view; null if the subclass passes null.
     */
    public final HeaderRowBinding included;
    public final androidx.appcompat.widget.AppCompatTextView text1;
    public final androidx.appcompat.widget.AppCompatTextView text2;
    public final androidx.appcompat.widget.AppCompatTextView text3;
    public final androidx.appcompat.widget.AppCompatTextView text4;
    public final androidx.appcompat.widget.AppCompatTextView text5;
    public final SmartRefreshLayout refresh;



    /**
     * The refresh layout comes fourth, before included, though its field is declared last; callers
     * must follow this parameter order rather than the field order.
     */
    protected SmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatImageView image
        , androidx.appcompat.widget.LinearLayoutCompat linear
        , SmartRefreshLayout refresh
        , HeaderRowBinding included
        , androidx.appcompat.widget.AppCompatTextView text1
        , androidx.appcompat.widget.AppCompatTextView text2
        , androidx.appcompat.widget.AppCompatTextView text3
        , androidx.appcompat.widget.AppCompatTextView text4
        , androidx.appcompat.widget.AppCompatTextView text5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.linear = linear;
        this.refresh = refresh;
        this.included = included;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }
}
