/*
 * Collects a new fence's name, enabled flag, centre coordinates and radius, then submits them
 * through BikeApiClient.createFence. Tapping the range row opens BikeFenceRangeActivity with any
 * centre and radius already chosen plus the typed name. The chosen area comes back as a 3012
 * MessageEvent whose BikeFenceRangeData fills the latitude, longitude and range fields. Submitting
 * checks those fields and the name, and on success posts event 3008 and closes the screen after
 * half a second.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.bike.api.BikeApiClient
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.data.bike.BikeFenceRangeData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import app.databinding.SettingsFormBinding
import event.MessageEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BikeFenceAddActivity : BaseActivity2<SettingsFormBinding>() {

    /**
     * Centre and radius are held as strings from the range picker's 3012 event. All three stay
     * null until that event arrives, and submitting is blocked while any of them is empty.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var range: String? = null
    /**
     * Read from the launching intent's fenceIsEmpty extra, false when absent, and only passed on
     * to the range picker.
     */
    private var fenceEmpty: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_bike_fence_add

    override fun initView(savedInstanceState: Bundle?) {
        // Registering here lets onMessageEvent receive the picker's result while this screen waits
        // underneath it.
        registerEventBus()
        binding?.run {
            headerRow.backButton.setOnClickListener { finish() }
            headerRow.titleText.text = "新增围栏"
            enabledSwitch.thumbTintList = ThemeColors.getPrimaryColors()
            enabledSwitch.trackTintList = ThemeColors.getSecondaryColors()
            fenceEmpty = intent.getBooleanExtra("fenceIsEmpty", false)
            constraintLayout.setOnClickListener {
                val mIntent = Intent(this@BikeFenceAddActivity, BikeFenceRangeActivity::class.java)
                if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() && !range.isNullOrEmpty()) {
                    mIntent.putExtra("latitude", latitude?.toDouble())
                    mIntent.putExtra("longitude", longitude?.toDouble())
                    mIntent.putExtra("range", range?.toDouble())
                }
                mIntent.putExtra("name", inputField.text.toString())
                mIntent.putExtra("activity", "BikeFenceAddActivity")
                mIntent.putExtra("fenceIsEmpty", fenceEmpty)
                ActivityUtils.startActivity(mIntent)
            }
            button.setOnClickListener {
                // Checks run in order: area first, then radius, then name. Only the first missing
                // item is reported.
                if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                    if (!range.isNullOrEmpty()) {
                        if (!inputField.text.isNullOrEmpty()) {
                            submitFence()
                        } else {
                            ToastUtils.showShort("请输入围栏名称")
                        }
                    } else {
                        ToastUtils.showShort("请设置范围半径")
                    }
                } else {
                    ToastUtils.showShort("请划定围栏范围")
                }
            }
        }
    }


    private fun submitFence() {
        showLoading()
        // Arguments go as name, longitude, latitude, radius, then status "1" when the switch is on
        // and "0" otherwise.
        BikeApiClient.instance.createFence(
            binding?.inputField?.text.toString(),
            longitude.toString(),
            latitude.toString(),
            range.toString(),
            if (binding?.enabledSwitch?.isChecked == true) {
                "1"
            } else {
                "0"
            },
            object : BaseObserver() {
                override fun onSuccess(response: HttpResponse) {
                    ToastUtils.showShort("新增围栏成功")
                    EventBus.getDefault().post(MessageEvent(3008))
                    // Close the screen shortly after the success toast is shown
                    lifecycleScope.launch {
                        delay(500L)
                        finish()
                    }
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending toast, such as the success message, when the screen is destroyed.
        ToastUtils.cancel()
    }

    override fun onMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.code) {
            3012 -> {
                // This cast is unchecked, so a 3012 event whose data is not BikeFenceRangeData
                // throws here. For example, a range of "200" shows as "200米".
                val fenceData = messageEvent.data as BikeFenceRangeData
                latitude = fenceData.latitude
                longitude = fenceData.longitude
                range = fenceData.range
                binding?.textView4?.text = range + "米"
            }

            else -> {}
        }
    }
}
