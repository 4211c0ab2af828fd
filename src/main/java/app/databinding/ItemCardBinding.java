/*
 * Looks up an image and a text view inside a ConstraintLayout and holds them as fields. bind
 * searches the children by id in a fixed order and stops at the first missing view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalvero.lyva.R;

public final class ItemCardBinding {

    private final ConstraintLayout rootLayout;

    public final AppCompatImageView backButton;

    public final AppCompatTextView titleText;

    private ItemCardBinding(
            ConstraintLayout rootView, AppCompatImageView imageView,
            AppCompatTextView titleView
    ) {
        this.rootLayout = rootView;
        this.backButton = imageView;
        this.titleText = titleView;
    }

    /**
     * The view must be a ConstraintLayout or the cast throws ClassCastException. id is updated
     * before each lookup, so it names whichever view was missing: if the Q0 image is found but the
     * q8 text is not, id is q8 when the exception is built.
     */
    public static ItemCardBinding bind(View view) {
        int id = R.id.Q0;
        AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.q8;
            AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                return new ItemCardBinding((ConstraintLayout) view, imageView, titleView);
            }
        }

        // getResourceName turns the failed id into its resource name for the NullPointerException
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
