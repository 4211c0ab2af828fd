/*
 * Base binding for a layout with a RadioGroup, two radio buttons and an included layout. It
 * exposes each of these as a public final field set once by the constructor. The included layout
 * is held as its own ActionBarBinding, which RadioPanelBindingImpl passes as null when that view
 * is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final ActionBarBinding includedBinding;

    /**
     * The radio buttons are passed separately from the group and are not checked against it here.
     */
    protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup radioGroup, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, ActionBarBinding includedBinding) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.includedBinding = includedBinding;
    }

}
