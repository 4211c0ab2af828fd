/*
 * Base binding that exposes the four views of a button panel as public final fields, each set once
 * in the constructor. A subclass finds the views and passes them in, together with the
 * ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatButton actionButton;

    public final AppCompatTextView footerView;

    /**
     * localFieldCount goes straight to ViewDataBinding; ButtonBarLayoutBindingImpl passes 0
     * because it observes nothing.
     */
    protected ButtonPanelBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatButton actionButton, AppCompatTextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

}
