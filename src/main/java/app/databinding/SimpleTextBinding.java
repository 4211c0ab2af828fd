/*
 * Declares a binding with a single text view and static helpers that inflate its layout, returning
 * whichever binding the library creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public abstract class SimpleTextBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;


    protected SimpleTextBinding(Object bindingComponent, View root, int localFieldId, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldId);
        this.labelText = labelText;
    }


    /**
     * Always passes a null component, so inflation uses the library's default component.
     */
    public static SimpleTextBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }


    public static SimpleTextBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The returned binding is cast to this class, so the binding the library creates for this
        // layout must extend SimpleTextBinding, or a ClassCastException follows.
        return (SimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_bike_message_setting, root, attachToRoot, component);
    }
}
