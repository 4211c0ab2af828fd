/*
 * Binds a five-child constraint layout to typed fields. bind looks up each child by id in a fixed
 * order and stops at the first missing one, turning its id into a resource name for a
 * NullPointerException. When all five are present, it casts the root to ConstraintLayout and
 * builds the holder through the private constructor.
 */
package app.databinding;

import android.view.View;

import cn.dalvero.lyva.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInfoBinding {

    /**
     * Holds the root view; private and set only by the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView2;
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public static app.databinding.ItemInfoBinding bind(View view) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view; for
        // example, if f5 and v8 are both absent, f5 is reported.
        missingId: {
        id = R.id.D;
        androidx.appcompat.widget.AppCompatTextView actionText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (actionText == null) break missingId;
        id = R.id.C1;
        androidx.appcompat.widget.AppCompatImageView iconImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage == null) break missingId;
        id = R.id.f5;
        androidx.appcompat.widget.AppCompatTextView subtitleText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) break missingId;
        id = R.id.I6;
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) break missingId;
        id = R.id.v8;
        androidx.appcompat.widget.AppCompatTextView valueText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (valueText == null) break missingId;
        // The root is cast only after all five lookups succeed, so a root that is not a
        // ConstraintLayout fails with ClassCastException rather than the missing-view error.
        return new ItemInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) view
             , actionText
             , iconImage
             , subtitleText
             , titleText
             , valueText
        );
        }
        // Reached only by a break out of the labeled block, since the block otherwise ends in a
        // return.
        android.content.res.Resources res = view.getResources();
        String missingId = res.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ItemInfoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView
        , androidx.appcompat.widget.AppCompatTextView actionText, androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        // Explicit call to Object's constructor; the class extends nothing else.
        super();
        this.rootView2 = rootView;
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;

    }

}
