/*
 * Gives typed access to a header layout's constraint container, nested title bar binding, and
 * title and subtitle text. HeaderBinding fills these fields once by pulling each view out of the
 * layout and passing it here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;
    public final HeaderRowBinding titleBar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * Arguments are positional. The two text views share a type, so swapping them compiles but
     * stores the title view as the subtitle.
     */
    protected BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
             , ConstraintLayout constraintRoot
             , HeaderRowBinding titleBar
             , androidx.appcompat.widget.AppCompatTextView titleText
             , androidx.appcompat.widget.AppCompatTextView subtitleText
             ) 
    {

        super(_bindingComponent, _root, _localFieldCount);
        
        this.constraintRoot = constraintRoot;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
