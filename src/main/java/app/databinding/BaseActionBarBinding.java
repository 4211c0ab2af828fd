/*
 * Holds a layout's action button and title text as final public fields, which an abstract base
 * leaves for a concrete subclass constructor to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActionBarBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Stores both views unchanged with no null check, so a view the subclass did not find stays
     * null in its field.
     */
    protected BaseActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
             , AppCompatButton actionButton
             , androidx.appcompat.widget.AppCompatTextView titleText
             ) 
    {

        super(_bindingComponent, _root, _localFieldCount);
        
        this.actionButton = actionButton;
        this.titleText = titleText;
    }
}
