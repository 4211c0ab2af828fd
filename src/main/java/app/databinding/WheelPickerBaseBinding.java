/*
 * Holds a confirm button, a title text view and a WheelView from the wheelview library as public
 * final fields, assigned once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WheelPickerBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.github.gzuliyujiang.wheelview.widget.WheelView wheelPicker;

    /**
     * The arguments map one-to-one onto the fields of the same name, and WheelPickerBinding4
     * passes them in this order.
     */
    protected WheelPickerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.github.gzuliyujiang.wheelview.widget.WheelView wheelPicker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.wheelPicker = wheelPicker;
    }
}
