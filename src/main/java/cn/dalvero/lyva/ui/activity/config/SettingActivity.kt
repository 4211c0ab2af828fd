/*
 * Builds the settings screen: it shows the cache size and offers to clear it, opens the user info,
 * account, notification, help and About screens, and logs the user out. initView registers for
 * EventBus, so a MessageEvent with code 5004 closes the screen. Clearing the cache and logging out
 * each go through a confirmation dialog; the nested listener classes hold this activity and call
 * back into it when the user confirms. A successful logout clears stored user data, sets the
 * shared login state to false and closes the screen.
 */
package cn.dalvero.lyva.ui.activity.config

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.ui.activity.user.AccountManagerActivity
import cn.dalvero.lyva.ui.activity.user.HelpFeedbackActivity
import cn.dalvero.lyva.ui.activity.user.UserInfoActivity
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.CacheUtils
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.ButtonTextBinding
import app.bike.api.UserService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import event.MessageEvent

class SettingActivity : BaseActivity2<ButtonTextBinding>() {


    override fun onMessageEvent(event: MessageEvent?) {
        // Any other code is ignored.
        if (event?.code == 5004) finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here so onMessageEvent receives code 5004 while the screen is open.
        registerEventBus()
        (binding as? ButtonTextBinding)?.run {
            included.backButton.setOnClickListener { finish() }
            included.titleText.text = "设置"
            // 缓存数据
            text3.text = CacheUtils.getCacheSize()
            layout.setOnClickListener {
                // An empty size text means there is nothing to show, so the tap does nothing and
                // no dialog opens.
                if (!text3.text.isNullOrEmpty()) {
                    PopupDialogs.showClearCache(
                        this@SettingActivity,
                        CacheClearListener(this@SettingActivity, this)
                    )
                }
            }
            //  用户信息
            text5.setOnClickListener { ActivityUtils.startActivity(UserInfoActivity::class.java) }
            // 账号管理
            text2.setOnClickListener { ActivityUtils.startActivity(AccountManagerActivity::class.java) }
            // 消息通知
            text6.setOnClickListener { ActivityUtils.startActivity(SettingNotifyActivity::class.java) }
            // 帮助与反馈
            text4.setOnClickListener {
                ActivityUtils.startActivity(
                    HelpFeedbackActivity::class.java
                )
            }
            // 关于LYVA
            text1.setOnClickListener {
                ActivityUtils.startActivity(
                    SettingAboutActivity::class.java
                )
            }
            // 退出登录
            button.setOnClickListener {
                // The prompt has an empty second text; cancelling does nothing and confirming runs
                // logout through LogoutConfirmListener.
                BottomPopHelper.showTwoBtnTextPop(
                    this@SettingActivity,
                    "确定退出登录?",
                    "",
                    NoOpCancelListener(),
                    LogoutConfirmListener(this@SettingActivity)
                )
            }
        }


    }

    /**
     * 退出登录
     */
    private fun logout() {
        showLoading()
        UserService.getInstance().logout(object : BaseObserver() {
            override fun onFinish() {
                // Hides the indicator from showLoading at the start of logout.
                dismissLoadingDelayed()
            }

            override fun onSuccess(data: HttpResponse) {
                // Stored user data is cleared before the shared login state becomes false, so
                // anything reacting to that change already finds no user data.
                UserPreferences.clearUserData()
                BaseApplication.instance.getStatusViewModel().isLoggedIn().value = false
                finish()
            }
        })
    }

    /**
     * 清除缓存
     */
    class CacheClearListener(
        private val activity: SettingActivity,
        private val binding: ButtonTextBinding
    ) : OnSureListener {

        override fun onClick() {
            activity.showLoading("正在清除缓存")
            activity.lifecycleScope.launch {
                // The clear runs in lifecycleScope, so if the activity is destroyed during this
                // half-second delay the coroutine is cancelled and the cache is not cleared.
                delay(500)
                CacheUtils.clearCache(activity)
                activity.dismissLoadingDelayed()
                // Re-reads the size so the label shows what remains after clearing.
                binding.text3.text =
                    CacheUtils.getCacheSize()
            }
        }
    }

    /**
     * 退出登录
     */
    class LogoutConfirmListener(private val activity: SettingActivity) : OnSureListener {

        override fun onClick() {
            // logout is private to SettingActivity, but a nested class may call its outer class's
            // private members.
            activity.logout()
        }
    }

    /**
     * Does nothing on cancel, so dismissing the logout prompt leaves the user signed in.
     */
    class NoOpCancelListener : OnCancelListener {
        override fun onCancelClick(value: Any?) {
        }
    }
}
