/*
 * Base binding that exposes a ConstraintLayout, an image and two text views as public final
 * fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyCodeBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    /**
     * There are two different roots: the View root goes to ViewDataBinding, while the
     * ConstraintLayout rootView is stored in the field root. CardItemBindingImpl passes its slot 2
     * here, not its outer root.
     */
    protected VerifyCodeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootView, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
