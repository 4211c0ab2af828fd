/*
 * Shows a web page whose address and optional title come in as the intent extras "url" and "name".
 * initView reads the extras, wires the back icon and the headerText reload tap, configures the
 * WebView (headerText1), and only then loads the page. The WebViewClient keeps every link inside
 * this view and ends headerText's refresh state when a page finishes. The WebChromeClient fills
 * the label with the page's own title only when no "name" was passed.
 */
package cn.dalvero.lyva.ui.activity.common

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import app.databinding.RefreshWebBinding

class WebViewActivity : BaseActivity2<RefreshWebBinding>() {
    /**
     * Both are set from the intent in initView; title also decides later whether onReceivedTitle
     * may overwrite the label.
     */
    private var url: String? = ""
    private var title: String? = ""
    private val viewBinding: RefreshWebBinding?
        get() = binding as? RefreshWebBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }


    override fun initView(savedInstanceState: Bundle?) {
        viewBinding?.apply {
            title = intent.getStringExtra("name")
            url = intent.getStringExtra("url")
            if (!title.isNullOrEmpty()) {
                refreshLayout.labelText.text = title
            }
            refreshLayout.iconView.setOnClickListener { v: View? -> finish() }
            // Configured before the first load so JavaScript, cache mode and both clients already
            // apply to it.
            configureWebView(headerText1)
            // A tap reloads the url from the intent, not the page the user has navigated to since.
            headerText.setOnClickListener { v: View? -> loadPageUrl() }
            loadPageUrl()
        }
    }

    private fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // Always fetches from the network and ignores cached copies, so the page is never
            // stale but every load needs a connection.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page, including pages reached by links, so
                // headerText's refresh state never stays on.
                viewBinding?.headerText?.finishRefresh()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Loads each requested link in this same WebView; returning true tells the system
                // not to hand it to a browser or another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                // A "name" extra wins; the page title only fills the label when that extra was
                // missing or empty.
                if (title.isNullOrEmpty()) {
                    viewBinding?.refreshLayout?.labelText?.text = receivedTitle.toString()
                }
                super.onReceivedTitle(view, receivedTitle)
            }
        }
    }

    private fun loadPageUrl() {
        // With a missing or empty url nothing is loaded and the WebView stays blank.
        if (!url.isNullOrEmpty()) {
            viewBinding?.headerText1?.loadUrl(url!!)
        }
    }


}
