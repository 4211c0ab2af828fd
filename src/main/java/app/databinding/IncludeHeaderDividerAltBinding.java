/*
 * Holds an included RootViewBinding, a plain View and three text views, all set once by the
 * constructor. DualPanelAltBinding is one subclass that fills them from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHeaderDividerAltBinding extends ViewDataBinding {
    public final RootViewBinding rootViewBinding;
    public final View plainView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    /**
     * rootViewBinding is null when a subclass finds no included layout. The three text parameters
     * share a type, so their order alone decides which field each fills.
     */
    protected IncludeHeaderDividerAltBinding(Object bindingComponent, View root, int localFieldCount, RootViewBinding rootViewBinding, View plainView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.rootViewBinding = rootViewBinding;
        this.plainView = plainView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
