/*
 * Holds an included RootViewBinding and two text views as final fields, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final RootViewBinding rootViewBinding;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    /**
     * Both text parameters share a type, so argument order decides which becomes firstText.
     * rootViewBinding is null when the include is absent.
     */
    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, RootViewBinding rootViewBinding, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.rootViewBinding = rootViewBinding;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
