package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the dual button layout: two buttons, a container, an image and a text.
 */
public abstract class DualButtonBinding extends ViewDataBinding
  {
    public final AppCompatButton firstButton;
    
    public final AppCompatButton secondButton;
    
    public final LinearLayoutCompat container;
    
    public final AppCompatImageView imageView;
    
    public final AppCompatTextView textView;

    /**
     * Fields are final and set once, so subclasses must pass every view in this order.
     */
    protected DualButtonBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, LinearLayoutCompat container, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }
}
