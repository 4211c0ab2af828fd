/*
 * Abstract data-binding holder that exposes a date wheel, an edit text and a nested action-bar
 * binding as public final fields. Each is taken by position from the subclass constructor after
 * the base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding extends ViewDataBinding {

    protected DatePickerBinding(Object bindingComponent, View root, int localFieldCount
        , com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout headerText, androidx.appcompat.widget.AppCompatEditText headerText1
        , app.databinding.ActionBarBinding headerText2) {
        super(bindingComponent, root, localFieldCount);

        this.headerText = headerText;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;

    }

    // Views
    public final com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout headerText;

    public final androidx.appcompat.widget.AppCompatEditText headerText1;

    /**
     * Null when the subclass found no view to wrap.
     */
    public final app.databinding.ActionBarBinding headerText2;

}
