/*
 * Exposes a refreshable list screen's views as final public fields: the root constraint layout,
 * cover image, RecyclerView, SmartRefreshLayout and four text views. A subclass constructor sets
 * each one once.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageFilterView coverImage;
    public final RecyclerView recyclerList;
    /**
     * Typed as SmartRefreshLayout rather than a plain view, so its refresh listeners can be set
     * without a cast.
     */
    public final SmartRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    /**
     * The four trailing AppCompatTextView parameters are matched purely by position. The caller
     * must pass title, subtitle, caption and footer in that order, or the fields point at the
     * wrong views.
     */
    protected BaseRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
             , ConstraintLayout rootLayout
             , ImageFilterView coverImage
             , RecyclerView recyclerList
             , SmartRefreshLayout refreshLayout
             , androidx.appcompat.widget.AppCompatTextView titleText
             , androidx.appcompat.widget.AppCompatTextView subtitleText
             , androidx.appcompat.widget.AppCompatTextView captionText
             , androidx.appcompat.widget.AppCompatTextView footerText
             ) 
    {

        super(_bindingComponent, _root, _localFieldCount);
        
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
