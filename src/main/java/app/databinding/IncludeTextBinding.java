/*
 * Holds an included header row binding and two text views passed in by a subclass, storing each in
 * a final field after ViewDataBinding's constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeTextBinding extends ViewDataBinding {
    /**
     * Null when the subclass passes null for an absent include.
     */
    public final HeaderRowBinding included;
    public final androidx.appcompat.widget.AppCompatTextView textFirst;
    public final androidx.appcompat.widget.AppCompatTextView textSecond;

    protected IncludeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderRowBinding included
        , androidx.appcompat.widget.AppCompatTextView textFirst
        , androidx.appcompat.widget.AppCompatTextView textSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
