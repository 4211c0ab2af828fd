/*
 * Holds a SmartRefreshLayout, an included header row binding and a WebView as final fields, set
 * once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WebRefreshBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final HeaderRowBinding headerRow;
    public final WebView webView;
    /**
     * headerRow is null when the subclass finds no include. The other two are stored as given,
     * without checks.
     */
    protected WebRefreshBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, HeaderRowBinding headerRow, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.headerRow = headerRow;
        this.webView = webView;
    }
}
