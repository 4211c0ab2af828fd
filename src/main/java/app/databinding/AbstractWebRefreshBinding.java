package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a layout with two buttons, a refresh container and a web view; the field named
 * refreshLayout holds the WebView.
 */
public abstract class AbstractWebRefreshBinding extends ViewDataBinding {
    public final AppCompatButton button2;
    public final AppCompatButton button3;
    public final SmartRefreshLayout container;
    /**
     * Included toolbar binding, possibly null when the included view is missing.
     */
    public final TitleRowBinding includedToolbar;
    public final WebView refreshLayout;

    protected AbstractWebRefreshBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button2, AppCompatButton button3,
            SmartRefreshLayout container, TitleRowBinding includedToolbar, WebView refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.button2 = button2;
        this.button3 = button3;
        this.container = container;
        this.includedToolbar = includedToolbar;
        this.refreshLayout = refreshLayout;
    }

}
