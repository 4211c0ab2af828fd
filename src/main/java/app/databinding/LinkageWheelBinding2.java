/*
 * Exposes a button and a wheel picker LinkageWheelLayout as final fields, filled once by the
 * protected constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinkageWheelBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout wheel;



    /**
     * Expects the button before the wheel.
     */
    protected LinkageWheelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout wheel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.wheel = wheel;
    }
}
