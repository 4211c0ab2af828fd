/*
 * Exposes a button and a wheel picker DateWheelLayout as final fields, set once by the protected
 * constructor from views a subclass has found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DateWheelBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton button;
    public final com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout wheel;



    /**
     * Stored by position: button first, then wheel.
     */
    protected DateWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout wheel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.wheel = wheel;
    }
}
