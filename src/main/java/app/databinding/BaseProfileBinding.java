/*
 * Holds a card layout's confirm button, avatar image, badge image, inner linear layout, nested
 * footer binding and two text views as final public fields. ProfileBinding2 fills them through
 * this constructor, and they do not change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final ImageFilterView avatarView;
    public final AppCompatImageView badgeView;
    public final LinearLayoutCompat rootLayout;
    /**
     * May be null. ProfileBinding2 passes null when the included footer view is absent from the
     * layout, so check it before use.
     */
    public final ItemCardBinding footerBar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Order matters. titleText and subtitleText are both AppCompatTextView, so a caller that swaps
     * them still compiles but shows each text in the other's view.
     */
    protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
             , AppCompatButton confirmButton
             , ImageFilterView avatarView
             , AppCompatImageView badgeView
             , LinearLayoutCompat rootLayout
             , ItemCardBinding footerBar
             , androidx.appcompat.widget.AppCompatTextView titleText
             , androidx.appcompat.widget.AppCompatTextView subtitleText
             ) 
    {

        super(_bindingComponent, _root, _localFieldCount);
        
        this.confirmButton = confirmButton;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.rootLayout = rootLayout;
        this.footerBar = footerBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
