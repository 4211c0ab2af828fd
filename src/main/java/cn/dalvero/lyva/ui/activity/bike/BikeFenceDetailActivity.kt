/*
 * Shows an existing fence passed in as the Serializable data extra and lets the user toggle its
 * status, redraw its area or remove it. The switch calls enableFence with the stored values and a
 * flipped status. Returning from BikeFenceRangeActivity delivers a 3012 event whose coordinates
 * and radius go to disableFence with the status unchanged. Both save paths use
 * updateFenceSettings; on success they update fenceData, refresh the views and post event 3008,
 * and on failure they reset the switch from the stored status. The delete button sends name and id
 * through updateFence and closes the screen on success.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.content.Intent
import android.os.Bundle
import app.bike.api.BikeApiClient
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.data.bike.BikeFenceListData
import cn.dalvero.lyva.data.bike.BikeFenceRangeData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import app.databinding.FormBaseBinding
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class BikeFenceDetailActivity : BaseActivity2<FormBaseBinding>() {

    /**
     * The save callbacks change this object in place, so later toggles and saves start from the
     * last successful result.
     */
    private var fenceData: BikeFenceListData? = null

    override fun getLayoutId(): Int = R.layout.activity_bike_fence_detail

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()
        // This cast is unchecked, so a missing or differently typed data extra throws here before
        // any view is set up.
        fenceData = intent.getSerializableExtra("data") as BikeFenceListData
        binding?.run {
            contentBinding.backButton.setOnClickListener {
                finish()
            }
            contentBinding.titleText.text = "围栏详情"
            switchView.thumbTintList = ThemeColors.getPrimaryColors()
            switchView.trackTintList = ThemeColors.getSecondaryColors()
            // Status 1 shows the switch on; any other value, including null, shows it off.
            switchView.isChecked = fenceData?.status == 1
            valueText.text = fenceData?.name
            // A null radius is shown as "null米", because toString on null gives "null".
            hintText.text = fenceData?.radius.toString() + "米"
            layout.setOnClickListener {
                val mIntent = Intent(this@BikeFenceDetailActivity, BikeFenceRangeActivity::class.java)
                // The activity extra tells the picker that this screen is the caller. No
                // fenceIsEmpty extra is sent from here.
                mIntent.putExtra("type", 0)
                mIntent.putExtra("latitude",fenceData?.latitude)
                mIntent.putExtra("longitude",fenceData?.longitude)
                // The radius is stored as a Long and sent as a Double, the same extra type the add
                // screen uses for range.
                mIntent.putExtra("range",fenceData?.radius?.toDouble())
                mIntent.putExtra("name",fenceData?.name)
                mIntent.putExtra("activity", "BikeFenceDetailActivity")
                ActivityUtils.startActivity(mIntent)
            }
            // The switch has already flipped on screen when this runs. The failure callbacks set
            // it back from fenceData.status.
            switchView.setOnClickListener {
                enableFence(
                    fenceData?.name,
                    fenceData?.longitude.toString(),
                    fenceData?.latitude?.toString(),
                    fenceData?.radius.toString(),
                )
            }
            button.setOnClickListener {
                deleteFence()
            }
        }
    }


    private fun deleteFence() {
        showLoading()
        // Sends only the fence name and id. On success it posts 3008, shows the deleted toast and
        // closes this screen.
        BikeApiClient.instance.updateFence(
            fenceData?.name.toString(),
            fenceData?.fenceId.toString(),
            object : BaseObserver() {
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingDelayed()
                }

                override fun onSuccess(response: HttpResponse) {
                    EventBus.getDefault().post(MessageEvent(3008))
                    ToastUtils.showShort("删除成功")
                    finish()
                }
            }
        )
    }

    // Toggles the fence status and saves the given settings
    private fun enableFence(name: String?, longitude: String?, latitude: String?, radius: String?) {
        showLoading()
        BikeApiClient.instance.updateFenceSettings(
            fenceData?.fenceId.toString(),
            if (fenceData?.status == 0) {
                "1"
            } else {
                "0"
            },
            name,
            longitude,
            latitude,
            radius,
            object : BaseObserver() {
                override fun onFinish() {
                    dismissLoadingDelayed()
                }

                // Both failure callbacks set the switch back to the stored status, undoing the
                // tap's change on screen.
                override fun error(httpResponse: OkhttpException) {
                    binding?.switchView?.isChecked = fenceData?.status == 1
                }

                override fun onFalse(requestEndTr: Throwable) {
                    binding?.switchView?.isChecked = fenceData?.status == 1
                }

                override fun onSuccess(response: HttpResponse) {
                    // Flips the stored status the same way the request did, so fenceData matches
                    // what was sent.
                    if (fenceData?.status == 0) {
                        fenceData?.status = 1
                    } else {
                        fenceData?.status = 0
                    }
                    fenceData?.name = name
                    fenceData?.latitude = latitude?.toDouble()
                    fenceData?.longitude = longitude?.toDouble()
                    fenceData?.radius = radius?.toLong()
                    binding?.switchView?.isChecked = fenceData?.status == 1
                    binding?.valueText?.text = fenceData?.name
                    binding?.hintText?.text = fenceData?.radius.toString() + "米"
                    EventBus.getDefault().post(MessageEvent(3008))
                }
            }
        )
    }

    // Saves the given settings and keeps the current fence status
    private fun disableFence(name: String?, longitude: String?, latitude: String?, radius: String?) {
        showLoading()
        BikeApiClient.instance.updateFenceSettings(
            fenceData?.fenceId.toString(),
            if (fenceData?.status == 0) {
                "0"
            } else {
                "1"
            },
            name,
            longitude,
            latitude,
            radius,
            object : BaseObserver() {
                override fun onFinish() {
                    dismissLoadingDelayed()
                }

                override fun error(httpResponse: OkhttpException) {
                    binding?.switchView?.isChecked = fenceData?.status == 1
                }

                override fun onFalse(requestEndTr: Throwable) {
                    binding?.switchView?.isChecked = fenceData?.status == 1
                }

                override fun onSuccess(response: HttpResponse) {
                    // The status stays as it was, except that any value other than 0 is stored as
                    // 1, matching what was sent.
                    if (fenceData?.status == 0) {
                        fenceData?.status = 0
                    } else {
                        fenceData?.status = 1
                    }
                    fenceData?.name = name
                    fenceData?.latitude = latitude?.toDouble()
                    fenceData?.longitude = longitude?.toDouble()
                    fenceData?.radius = radius?.toLong()
                    binding?.switchView?.isChecked = fenceData?.status == 1
                    binding?.valueText?.text = fenceData?.name
                    binding?.hintText?.text = fenceData?.radius.toString() + "米"
                    EventBus.getDefault().post(MessageEvent(3008))
                }
            }
        )
    }

    override fun onMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.code) {
            3012 -> {
                // This local shadows the field and holds the picker's BikeFenceRangeData, whose
                // string fields go straight to disableFence with the current status kept.
                val fenceData = messageEvent.data as BikeFenceRangeData
                disableFence(
                    fenceData.name,
                    fenceData.longitude,
                    fenceData.latitude,
                    fenceData.range
                )
            }

            else -> {}
        }
    }
}
