/*
 * Abstract data-binding holder that exposes a SmartRefreshLayout, a nested title-row binding and a
 * WebView as public final fields. They are taken by position from a subclass constructor after the
 * base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshWebBinding extends ViewDataBinding {

    protected RefreshWebBinding(Object bindingComponent, View root, int localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout headerText, app.databinding.TitleRowBinding refreshLayout
        , android.webkit.WebView headerText1) {
        super(bindingComponent, root, localFieldCount);

        this.headerText = headerText;
        this.refreshLayout = refreshLayout;
        this.headerText1 = headerText1;

    }

    // Views
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout headerText;

    /**
     * Holds a nested binding, not a refresh layout, and may be null.
     */
    public final app.databinding.TitleRowBinding refreshLayout;

    public final android.webkit.WebView headerText1;

}
