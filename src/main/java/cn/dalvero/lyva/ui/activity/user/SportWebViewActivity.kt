/*
 * Shows the page named by the "url" extra in a WebView inside a pull-to-refresh layout, with a
 * consult button and a second button that leads to login or device binding. The WebView keeps
 * every link inside itself, ends the refresh spinner when a page finishes, and fills the toolbar
 * title from the page only when no "name" extra was given. A MessageEvent with code 4000 starts a
 * storage permission request, and code 4001 is posted back when every requested permission is
 * granted. The login/bind button text is set from UserPreferences.isLogin in initView and again in
 * each onResume, and the click handler chooses its target by that text.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import android.view.View
import app.databinding.AbstractWebRefreshBinding
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.analytics.MobclickAgent
import androidx.activity.result.contract.ActivityResultContracts
import event.MessageEvent

class SportWebViewActivity : BaseActivity2<AbstractWebRefreshBinding>() {

    /**
     * Null or empty lets onReceivedTitle put the page's own title in the toolbar.
     */
    private var pageTitle: String? = ""
    private var url: String? = ""
    private var consultantCode: String? = ""

    /**
     * Registered during field initialization, as ActivityResult registration must happen before
     * the activity is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        handlePermissionResult(result)
    }

    private fun getTitleText(): String? = pageTitle

    // ── Click handlers ──

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onConsultClicked(v: View) {
        MobclickAgent.onEvent(this, "UnboundBookRide", "运动处方")
        // consultantCode is null when the intent lacked that extra.
        PopupDialogs.showOwnerService(this@SportWebViewActivity, consultantCode, null)
    }

    private fun onLoginBindClicked(binding: AbstractWebRefreshBinding, v: View) {
        // The target is chosen by the displayed text, so this literal must match the one set in
        // initView and onResume.
        if (binding.backButton.text == "登录") {
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            ActivityUtils.startActivity(BindDeviceActivity::class.java)
        }
    }

    // ── WebView configuration ──

    private fun configureWebView(view: android.webkit.WebView) {
        view.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // LOAD_NO_CACHE makes every load and pull-to-refresh fetch from the network.
            cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        }

        view.webViewClient = object : android.webkit.WebViewClient() {
            override fun onPageFinished(webView: android.webkit.WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Ends the spinner started by a pull-to-refresh gesture.
                getBinding()?.refreshLayout?.finishRefresh()
            }

            override fun shouldOverrideUrlLoading(
                view: android.webkit.WebView?,
                request: android.webkit.WebResourceRequest?
            ): Boolean {
                // Returning true after loading the URL here keeps navigation inside this WebView
                // rather than handing it to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        view.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) {
                if (getTitleText().isNullOrEmpty()) {
                    getBinding()?.toolbarBinding?.labelText?.text = title.toString()
                }
                super.onReceivedTitle(view, title)
            }
        }
    }

    // ── Helpers ──

    private fun loadPage() {
        if (!url.isNullOrEmpty()) {
            (binding as? AbstractWebRefreshBinding)?.webView?.loadUrl(url!!)
        }
    }

    private fun handlePermissionResult(result: Map<String, Boolean>) {
        // all() is true on an empty map, so this early return keeps an empty result from posting
        // 4001.
        if (result.isEmpty()) return
        val allGranted = result.entries.all { it.value }
        if (allGranted) {
            EventBus.getDefault().post(MessageEvent(4001))
        }
    }

    // ── MessageEvent handling ──

    override fun onMessageEvent(event: MessageEvent?) {
        // Calling super keeps the base class's handling for other codes.
        super.onMessageEvent(event)
        when (event?.code) {
            4000 -> permissionLauncher.launch(PermissionHelper.writeStoragePermissions)
        }
    }

    // ── onResume ──

    override fun onResume() {
        // The button text is recomputed on each resume so it reflects a login done on another
        // screen.
        super.onResume()
        if (UserPreferences.isLogin()) {
            (binding as? AbstractWebRefreshBinding)?.backButton?.text = "绑定设备"
        } else {
            (binding as? AbstractWebRefreshBinding)?.backButton?.text = "登录"
        }
    }

    // ── Layout & initialisation ──

    override fun getLayoutId(): Int = R.layout.activity_sport_webview

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding as? AbstractWebRefreshBinding ?: return

        // Each extra may be null when the caller did not supply it.
        pageTitle = intent.getStringExtra("name")
        url = intent.getStringExtra("url")
        consultantCode = intent.getStringExtra("consultantCode")

        if (!pageTitle.isNullOrEmpty()) {
            binding.toolbarBinding.labelText.text = pageTitle
        }

        binding.toolbarBinding.iconView.setOnClickListener { onBackClicked(it) }
        binding.submitButton.setOnClickListener { onConsultClicked(it) }

        if (UserPreferences.isLogin()) {
            binding.backButton.text = "绑定设备"
        } else {
            binding.backButton.text = "登录"
        }

        binding.backButton.setOnClickListener { onLoginBindClicked(binding, it) }

        val webView = binding.webView
        configureWebView(webView)

        // A refresh reloads the original url, not the page currently shown.
        binding.refreshLayout.setOnRefreshListener {
            loadPage()
        }

        // The initial load; with no url extra the WebView stays blank.
        loadPage()
    }
}
