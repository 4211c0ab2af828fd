/*
 * Holds two buttons, two LinearLayoutCompat containers and the binding of an included layout as
 * public final fields. A subclass constructor fills them from its view array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final LinearLayoutCompat firstLayout;

    public final LinearLayoutCompat secondLayout;

    /**
     * Null when the subclass found no view for the include's slot, so callers must check it before
     * use.
     */
    public final ItemInfoBinding includedBinding;


    /**
     * localFieldId is the count of observed fields handed to ViewDataBinding; the subclass here
     * passes 0.
     */
    protected ButtonBarBinding(final Object bindingComponent, final View root, final int localFieldId, final AppCompatButton firstButton, final AppCompatButton secondButton, final LinearLayoutCompat firstLayout, final LinearLayoutCompat secondLayout, final ItemInfoBinding includedBinding) {
        super(bindingComponent, root, localFieldId);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.includedBinding = includedBinding;
    }
}
