package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for switch rows: holds a switch and an optional header include.
 */
public abstract class SwitchBaseBinding extends ViewDataBinding
  {
    public final SwitchCompat switchView;
    
    /**
     * May be null when the layout variant has no header include.
     */
    public final HeaderRowBinding includedSection;

    protected SwitchBaseBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchView, HeaderRowBinding includedSection) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
        this.includedSection = includedSection;
    }
}
