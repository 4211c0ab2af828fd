/*
 * Shows a welcome screen that asks once for agreement to the privacy terms, then sends the user to
 * the main screen or the login flow. After a one-second delay, it either navigates at once, if
 * agreement is already stored, or reveals the agree and exit buttons. Agreeing stores the flag,
 * passes the privacy consent to the AMap SDK, starts Umeng asynchronously and then navigates.
 */
package cn.dalvero.lyva.ui.activity.common

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import agreement.AgreementUrls
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.constant.UmengSdkHelper
import cn.dalvero.lyva.interfaces.btnClickListener.ReadAgreeClickListener
import cn.dalvero.lyva.ui.activity.user.LoginSplashActivity
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.common.setAgreementText
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DualButtonBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 欢迎界面
 * */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity2<DualButtonBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        // 透明状态栏
        StatusBarHelper.applyTransparentStatusBar(this)
        // The callback is enabled and does nothing, so the back key cannot close this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 屏蔽返回键
            }
        })
        binding?.apply {
           firstButton.setOnClickListener(::onAgreeClick)
           secondButton.setOnClickListener(::onExitClick)
        }
        binding?.apply {
            textView.setAgreementText(object : ReadAgreeClickListener{
                override fun onClickPosition(position: Int) {
                    // The agreement text reports which link was tapped: 1 opens the privacy policy
                    // and 2 opens the user agreement, each in WebViewActivity. Any other position
                    // is ignored.
                    when (position) {
                        1 -> {
                            val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
                            intent.putExtra("url", AgreementUrls.getPrivacyUrl())
                            intent.putExtra("name", "隐私协议")
                            ActivityUtils.startActivity(intent)
                        }
                        2 -> {
                            val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
                            intent.putExtra("url", AgreementUrls.getUserAgreementUrl())
                            intent.putExtra("name", "Acme用户协议")
                            ActivityUtils.startActivity(intent)
                        }
                    }
                }
            })
        }
        // 检查地图隐私是否已同意
        if (UserPreferences.isMapAgree) {
            // Both delayed branches run in lifecycleScope, so they are cancelled if the activity
            // is destroyed within the second. For example, after the exit button, no navigation
            // follows.
            lifecycleScope.launch {
                delay(1000)
                navigateNext()
            }
        } else {
            // On a first run, the container with the agreement text and buttons is shown only
            // after the same one-second delay.
            lifecycleScope.launch {
                delay(1000)
                binding?.apply {
                    container.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 更新隐私
     * */
    private fun updateMapPrivacy() {
        // AMap expects both privacy-agree and privacy-show consent to be set before its services
        // are used. That is why these calls come before navigateNext opens the next screens.
        MapsInitializer.updatePrivacyAgree(this, true)
        MapsInitializer.updatePrivacyShow(this, true,true)
    }

    /**
     * 同意用户协议按钮点击
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun onAgreeClick(view: View) {
        // The flag is stored first, so the next launch takes the direct navigation branch in
        // initView.
        UserPreferences.setMapAgree(true)
        updateMapPrivacy()
        UmengSdkHelper.initUmengAsync(BaseApplication.instance)
        navigateNext()
    }

    /**
     * 退出按钮点击回调
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun onExitClick(view: View) {
        finish()
    }

    /**
     * 跳转下一页面
     * */
    private fun navigateNext() {
        // A stored login sets the shared isLoggedIn LiveData to true before MainActivity opens.
        // Otherwise the login screen opens.
        if (UserPreferences.isLogin) {
            BaseApplication.instance.getStatusViewModel().isLoggedIn().value = true
            ActivityUtils.startActivity(MainActivity::class.java)
        } else {
            ActivityUtils.startActivity(LoginSplashActivity::class.java)
        }
        // Finishing removes the splash, so going back from the next screen does not return here.
        finish()
    }
}
