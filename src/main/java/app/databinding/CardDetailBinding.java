/*
 * Binds a card layout to typed fields without data binding. bind looks up eighteen child views by
 * id in a fixed order and, only if every one is found, passes them with the root cast to CardView
 * to the private constructor. The first lookup that returns null stops the search, and its id is
 * turned into a resource name for the exception message. After that the object only holds
 * references.
 */
package app.databinding;

import android.view.View;

import cn.dalvero.lyva.R;

import androidx.viewbinding.ViewBindings;

public final class CardDetailBinding {

    /**
     * Root of the card, set from the view passed to bind; private, unlike the child views.
     */
    private final androidx.cardview.widget.CardView rootView;
    /**
     * Like every public field here, this is final and non-null once bind has returned.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    /**
     * The only child typed as ImageFilterView; if the layout puts another view class under this
     * id, bind throws ClassCastException at the cast.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView photoImage;
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatImageView statusImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView tagText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    /**
     * Precondition: view is the inflated card root and must itself be a CardView, or the final
     * cast throws after all lookups succeed. Each call builds a new holder.
     */
    public static app.databinding.CardDetailBinding bind(View view) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        // Labeled block: any break skips the return and falls through to the error path below.
        missingId: {
        // Lookups run top to bottom, so only the first missing view is reported; for example, with
        // both d0 and k5 absent, the message names d0.
        id = R.id.d0;
        // findChildViewById returns null when no child has the id, and casting null succeeds, so
        // the null check below catches a missing view. A view of the wrong class fails at the cast
        // instead.
        androidx.constraintlayout.widget.ConstraintLayout headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Each check has to follow its own lookup; without it a null would reach a public final
        // field with no exception.
        if (headerLayout == null) break missingId;
        id = R.id.h0;
        androidx.constraintlayout.widget.ConstraintLayout bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (bodyLayout == null) break missingId;
        id = R.id.k0;
        androidx.constraintlayout.widget.ConstraintLayout footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (footerLayout == null) break missingId;
        id = R.id.b1;
        androidx.appcompat.widget.AppCompatImageView avatarImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) break missingId;
        // ItemInfoBinding looks up C1 as an AppCompatImageView, but in this card it must be an
        // ImageFilterView.
        id = R.id.C1;
        androidx.constraintlayout.utils.widget.ImageFilterView photoImage = (androidx.constraintlayout.utils.widget.ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (photoImage == null) break missingId;
        id = R.id.f2;
        androidx.appcompat.widget.AppCompatImageView badgeImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (badgeImage == null) break missingId;
        id = R.id.m2;
        androidx.appcompat.widget.AppCompatImageView statusImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (statusImage == null) break missingId;
        id = R.id.s2;
        androidx.appcompat.widget.AppCompatImageView closeImage = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (closeImage == null) break missingId;
        // The text views follow the images with the same pattern: id is set first so the error
        // path can name the view.
        id = R.id.k5;
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) break missingId;
        id = R.id.l5;
        androidx.appcompat.widget.AppCompatTextView subtitleText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) break missingId;
        id = R.id.E7;
        androidx.appcompat.widget.AppCompatTextView timeText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (timeText == null) break missingId;
        id = R.id.F7;
        androidx.appcompat.widget.AppCompatTextView priceText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (priceText == null) break missingId;
        id = R.id.J7;
        androidx.appcompat.widget.AppCompatTextView nameText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (nameText == null) break missingId;
        id = R.id.Z7;
        androidx.appcompat.widget.AppCompatTextView tagText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tagText == null) break missingId;
        id = R.id.a8;
        androidx.appcompat.widget.AppCompatTextView countText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (countText == null) break missingId;
        id = R.id.o8;
        androidx.appcompat.widget.AppCompatTextView noteText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (noteText == null) break missingId;
        id = R.id.p8;
        androidx.appcompat.widget.AppCompatTextView dateText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (dateText == null) break missingId;
        id = R.id.r8;
        androidx.appcompat.widget.AppCompatTextView actionText = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, id);
        // This is the last check; once it passes the block ends in a return, so the code after the
        // block runs only through a break.
        if (actionText == null) break missingId;
        // Every local is non-null here. The root is cast last, so a wrong root type shows up only
        // after all eighteen children are found.
        return new CardDetailBinding((androidx.cardview.widget.CardView) view
             , headerLayout
             , bodyLayout
             , footerLayout
             , avatarImage
             , photoImage
             , badgeImage
             , statusImage
             , closeImage
             , titleText
             , subtitleText
             , timeText
             , priceText
             , nameText
             , tagText
             , countText
             , noteText
             , dateText
             , actionText
        );
        }
        // getResourceName turns the numeric id into its full resource name, and throws
        // Resources.NotFoundException if the id is unknown.
        android.content.res.Resources res = view.getResources();
        String missingId = res.getResourceName(id);
        // Throwing instead of returning null means a caller never gets a partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private CardDetailBinding(androidx.cardview.widget.CardView rootView
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.constraintlayout.utils.widget.ImageFilterView photoImage
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.appcompat.widget.AppCompatImageView statusImage
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView tagText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        // Plain assignment in parameter order; the constructor validates nothing itself.
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.badgeImage = badgeImage;
        this.statusImage = statusImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.tagText = tagText;
        this.countText = countText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.actionText = actionText;

    }

}
