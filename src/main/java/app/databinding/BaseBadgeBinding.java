/*
 * Exposes one layout's icon, title text, subtitle text and nested footer binding as final public
 * fields. A concrete subclass fills each field once through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBadgeBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final DialogButtonsBinding footerBar;

    /**
     * Arguments are matched by position, and the two text views share a type. If they are swapped
     * the code still compiles, but the title and subtitle are bound the wrong way round.
     */
    protected BaseBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
             , AppCompatImageView iconView
             , androidx.appcompat.widget.AppCompatTextView titleText
             , androidx.appcompat.widget.AppCompatTextView subtitleText
             , DialogButtonsBinding footerBar
             ) 
    {

        super(_bindingComponent, _root, _localFieldCount);
        
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerBar = footerBar;
    }
}
