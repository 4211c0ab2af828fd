/*
 * Holds a button, an edit text and an ImageFilterView as final references, set once when a
 * concrete subclass supplies them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageEditBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatEditText editText;
    public final ImageFilterView filterImage;
    /**
     * Arguments are stored in the order given, with no null checks.
     */
    protected ImageEditBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatEditText editText, ImageFilterView filterImage) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
        this.filterImage = filterImage;
    }
}
