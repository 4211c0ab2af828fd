package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.utils.widget.TripleRippleView;

/**
 * Base for the ripple list layout: a button, a list, a ripple view and two texts, plus an optional
 * header.
 */
public abstract class RippleListBinding2 extends ViewDataBinding
  {
    public final AppCompatButton button;
    
    public final RecyclerView recyclerView;
    
    /**
     * Null when the layout variant has no header include.
     */
    public final HeaderRowBinding includedSection;
    
    public final TripleRippleView rippleView;
    
    public final AppCompatTextView titleView;
    
    public final AppCompatTextView subtitleView;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the subclasses shown pass 0.
     */
    protected RippleListBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, RecyclerView recyclerView, HeaderRowBinding includedSection, TripleRippleView rippleView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.includedSection = includedSection;
        this.rippleView = rippleView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
