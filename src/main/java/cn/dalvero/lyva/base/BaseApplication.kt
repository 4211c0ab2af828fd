/*
 * Application class that sets up app-wide services at start-up and owns an application-scoped
 * ViewModelStore. onCreate forces light mode, publishes the singleton and starts the Bluetooth
 * config. It then builds the network client with a token interceptor, picks agreement page URLs
 * from the base URL and launches background SDK setup. If setBaseUrl returns null, the ?. chain
 * skips adding the interceptor and init. The shared StatusViewModel is created lazily from this
 * store on the first getStatusViewModel call, so every caller gets the same instance.
 */
package cn.dalvero.lyva.base

import agreement.AgreementUrls
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.base.net.base.TokenInterceptor
import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import cn.dalvero.lyva.constant.UmengSdkHelper
import cn.dalvero.lyva.constant.WeChatHelper
import cn.dalvero.lyva.ui.viewModel.StatusViewModel
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    // 先定义，稍后 lazy 引用
    private val statusViewModelLazy: Lazy<StatusViewModel> = lazy {
        // ViewModelProvider(this) uses the application's own store, so the model is not tied to
        // any activity or fragment.
        ViewModelProvider(this).get(StatusViewModel::class.java)
    }

    // 协程初始化
    private fun initCoroutineSetup() {
        // Runs on a Default-dispatcher thread in a scope no component holds, so these
        // registrations can finish after onCreate returns.
        CoroutineScope(Dispatchers.Default).launch {
            val weChatHelper = WeChatHelper.getInstance()
            weChatHelper.register(instance)
            UmengSdkHelper.initUmeng(instance)
            // The async init runs only when the stored isMapAgree flag is true.
            if (UserPreferences.isMapAgree) {
                UmengSdkHelper.initUmengAsync(instance)
            }
        }
    }

    fun getStatusViewModel(): StatusViewModel {
        return statusViewModelLazy.value
    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.instance.setEnabled(false)

        // 关闭夜间模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Assigned before the coroutine below starts, because that coroutine passes this lateinit
        // instance to the helpers.
        instance = this

        // 蓝牙初始化
        BleConfigManager.init(this)

        // 网络框架
        RetrofitManager
            .getInstance()
            .setBaseUrl(System.getProperty("app.baseUrl", "https://api.vendor.example/app/"))
            ?.addInterceptor(TokenInterceptor())
            ?.init(this)

        // ---- 协议地址 ----
        val url = RetrofitManager.getInstance().baseUrl
        // A null base URL, or one outside the test prefix, selects the production agreement pages.
        if (url != null && url.startsWith("https://test.vendor.example:18443/app/")) {
            AgreementUrls.setUserAgreementUrl("https://test.vendor.example/web/app_h5/agreement/user_rule_app.html")
            AgreementUrls.setPrivacyUrl("https://test.vendor.example/web/app_h5/agreement/privacy_app.html ")
        } else {
            AgreementUrls.setUserAgreementUrl("https://h5.vendor.example/agreement/user_rule_app.html")
            AgreementUrls.setPrivacyUrl("https://h5.vendor.example/agreement/privacy_app.html")
        }

        initCoroutineSetup()

    }

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

}
