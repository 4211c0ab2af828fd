/*
 * Holds one included DialogButtons binding as a public final field, which a subclass sets and
 * which is null when the include's view was not found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleHolderBinding extends ViewDataBinding {

    public final DialogButtonsBinding includedBinding;


    protected SingleHolderBinding(Object bindingComponent, View root, int localFieldId, DialogButtonsBinding includedBinding) {
        super(bindingComponent, root, localFieldId);
        this.includedBinding = includedBinding;
    }
}
