/*
 * Lets the user turn on deep sleep mode for the bike identified by BikeDataStore.bikeCode16. The
 * switch starts from the sleepState extra sent by BikeBatteryInfoActivity. A user press to on
 * calls updateSleepSetting. A press to off is undone and a dialog is shown instead. On success it
 * posts MessageEvent(3029) so the info screen reloads, and the failure callbacks move the switch
 * back.
 */
package cn.dalvero.lyva.ui.activity.battery

import android.os.Bundle
import app.bike.api.BikeApiClient
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ToastUtils
import app.databinding.SwitchBaseBinding
import event.MessageEvent

class BikeBatterySleepSettingActivity : BaseActivity2<SwitchBaseBinding>() {
    private var sleepState = 0

    override fun getLayoutId() = R.layout.activity_bike_battery_sleep_setting

    override fun initView(savedInstanceState: Bundle?) {
        (getBinding() as SwitchBaseBinding?)?.run {
            includedSection.titleText.text = "深休眠模式"
            includedSection.backButton.setOnClickListener { finish() }

            // A missing extra defaults to 0, meaning off.
            sleepState = intent.getIntExtra("sleepState", 0)

            switchView.setThumbTintList(ThemeColors.primaryColors)
            switchView.setTrackTintList(ThemeColors.secondaryColors)
            switchView.setChecked(sleepState == 1)

            switchView.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (isChecked) {
                        updateSleepSetting()
                    } else {
                        // Revert the switch; leaving sleep mode goes through a dialog
                        (getBinding() as SwitchBaseBinding?)?.switchView?.setChecked(!((getBinding() as SwitchBaseBinding?)?.switchView?.isChecked == true))
                        PopupDialogs.showExitSleep(this@BikeBatterySleepSettingActivity)
                    }
                }
            }
        }
    }

    /**
     * Sends the instruction with the current time in milliseconds as a string. bikeCode16 must
     * already be set, because the !! throws when it is null.
     */
    private fun updateSleepSetting(cmdTimeStamp: String = System.currentTimeMillis().toString()) {
        showLoading()
        BikeApiClient.instance.queryInstructionStatus(
            BikeDataStore.bikeCode16!!,
            cmdTimeStamp,
            object : BaseObserver() {
                // Negates the current position. After a failed attempt to turn on, this leaves the
                // switch off.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    (getBinding() as SwitchBaseBinding?)?.switchView?.setChecked(!((getBinding() as SwitchBaseBinding?)?.switchView?.isChecked == true))
                }

                // Forces the switch off, whatever its current position.
                override fun error(exception: OkhttpException) {
                    (getBinding() as SwitchBaseBinding?)?.switchView?.setChecked(false)
                }

                override fun onSuccess(data: HttpResponse) {
                    ToastUtils.showShort("设置深休眠模式成功")
                    // BikeBatteryInfoActivity.onMessageEvent reloads when it receives code 3029.
                    EventBus.getDefault().post(MessageEvent(3029))
                }

                override fun onFinish() {
                    // Pairs with the showLoading call at the start of updateSleepSetting.
                    dismissLoadingDelayed()
                }
            }
        )
    }
}
