/*
 * Keeps the views a subclass resolves in public final fields, plus an included TitleRowBinding;
 * the constructor maps its arguments by position, not by name.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a layout with two buttons, a refresh container and a web view.
 */
public abstract class AbstractWebRefreshBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatButton backButton;
    public final SmartRefreshLayout refreshLayout;
    public final TitleRowBinding toolbarBinding;
    public final WebView webView;

    protected AbstractWebRefreshBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button2, AppCompatButton button3,
            SmartRefreshLayout container, TitleRowBinding includedToolbar, WebView refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        // Argument names differ from field names: button2 becomes submitButton, button3
        // backButton, container the SmartRefreshLayout and the WebView parameter webView.
        this.submitButton = button2;
        this.backButton = button3;
        this.refreshLayout = container;
        this.toolbarBinding = includedToolbar;
        this.webView = refreshLayout;
    }

}
