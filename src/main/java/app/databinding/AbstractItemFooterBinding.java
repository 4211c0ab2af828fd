/*
 * Holds the views of one layout for data binding: a subclass finds them and hands them to the
 * constructor, which keeps an included RootViewBinding, a plain View and three text views in
 * public final fields for direct access.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemFooterBinding extends ViewDataBinding {
    public final RootViewBinding includedRoot;
    public final View splitTop;
    public final AppCompatTextView bottomDivider;
    public final AppCompatTextView realImage;
    public final AppCompatTextView roomText;

    protected AbstractItemFooterBinding(Object bindingComponent, View root, int localFieldCount, RootViewBinding includedRoot,
            View splitTop, AppCompatTextView bottomDivider, AppCompatTextView realImage, AppCompatTextView roomText) {
        // localFieldCount tells the ViewDataBinding base how many observable fields it must track.
        super(bindingComponent, root, localFieldCount);
        this.includedRoot = includedRoot;
        this.splitTop = splitTop;
        this.bottomDivider = bottomDivider;
        this.realImage = realImage;
        this.roomText = roomText;
    }

}
