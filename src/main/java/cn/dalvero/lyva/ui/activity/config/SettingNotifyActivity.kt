/*
 * Shows a notification switch that mirrors the stored push flag, "1" for on and "0" for off. The
 * switch starts from UserPreferences; a toggle made by the user sends the new value through
 * updateStatus. The flag is saved locally only on success, and on error the switch is flipped
 * back.
 */
package cn.dalvero.lyva.ui.activity.config

import android.os.Bundle
import android.widget.CompoundButton
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import app.databinding.SwitchRowBaseBinding
import app.bike.api.UserService

class SettingNotifyActivity : BaseActivity2<SwitchRowBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_notify
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding as? SwitchRowBaseBinding)?.let { it.initInclude() }
    }

    private fun SwitchRowBaseBinding.initInclude() {
        headerInclude.backButton.setOnClickListener { finish() }
        headerInclude.titleText.text = "消息通知"
        switchView.thumbTintList = ThemeColors.primaryColors
        switchView.trackTintList = ThemeColors.secondaryColors
        // Any stored value other than "1" shows the switch as off.
        switchView.isChecked = UserPreferences.getUpush() == "1"

        switchView.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            if (isChecked) updateNotifySetting("1")
            else updateNotifySetting("0")
        }

    }

    private fun updateNotifySetting(status: String) {
        showLoading()

        UserService.getInstance().updateStatus(status, object : BaseObserver() {
            override fun onError(e: Throwable) {
                super.onError(e)
                binding?.switchView?.let {
                    // Inverts the current state: if the user turned it on, an error turns it back
                    // off.
                    it.isChecked = binding?.switchView?.isChecked != true
                }
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(data: HttpResponse) {
                // Saved only after the server accepts, so the stored flag and the server stay in
                // step.
                UserPreferences.setUpush(status)
            }
        })
    }


}
