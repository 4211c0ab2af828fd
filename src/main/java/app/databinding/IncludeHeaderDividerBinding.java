/*
 * Declares the same five fields as IncludeHeaderDividerAltBinding: an included RootViewBinding, a
 * plain View and three text views. DualPanelBinding fills them from its own slot layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHeaderDividerBinding extends ViewDataBinding {
    public final RootViewBinding rootViewBinding;
    public final View plainView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    /**
     * Stored unchanged in parameter order. A null rootViewBinding means the include was not found,
     * and the text views are told apart only by position.
     */
    protected IncludeHeaderDividerBinding(Object bindingComponent, View root, int localFieldCount, RootViewBinding rootViewBinding, View plainView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.rootViewBinding = rootViewBinding;
        this.plainView = plainView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
