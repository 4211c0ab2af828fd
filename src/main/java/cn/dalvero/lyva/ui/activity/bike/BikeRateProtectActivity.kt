/*
 * Shows a wheel of heart-rate values from 100 to 200, preset to the bike's stored rate, and saves
 * a changed pick either to the bike over BLE or directly to the server. With a live link, confirm
 * queues RATE_PROTECT, and the BLE write runs in sendRateByBle when event 1012 arrives. A BLE
 * failure, or no link at all, goes through submitRateSetting, which uploads with an instruction
 * number. After a save, currentRate takes the picked value and event 3004 is posted once the
 * server accepts it. The screen stays open afterwards.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import blecallback.BleCallback
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleCommand
import bletype.BleStatus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.bike.BikeMainFunctionData
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import com.blankj.utilcode.util.ToastUtils
import app.databinding.WheelPickerBindingBase
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import location.LocationMode
import app.bike.upload.BikeDataUploader

/**
 * 设置心率保护
 */
class BikeRateProtectActivity : BaseActivity2<WheelPickerBindingBase>() {
    /**
     * Taken from the intent. Its inside field gives the starting rate and its name is the upload
     * key.
     */
    private var mainFunction: BikeMainFunctionData? = null
    /**
     * The last rate known to be saved. Confirm compares the picker against it, so an unchanged
     * pick sends nothing.
     */
    private var currentRate = "130"

    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            1012 -> {
                sendRateByBle()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_rate_protect
    }

    override fun initView(bundle: Bundle?) {
        mainFunction = intent.getSerializableExtra("mode") as BikeMainFunctionData
        registerEventBus()
        getBinding()?.let { vb ->
            vb.actionBar.backButton.setOnClickListener {
                finish()
            }
            vb.actionBar.titleText.text = "心率保护设置"

            currentRate = "130"
            mainFunction?.let {
                // When mode is present, inside must be non-null, and it replaces the "130"
                // default.
                currentRate = it.inside!! //初始心率
            }

            // Builds 101 string entries, "100" through "200", so that indexOf can match the stored
            // rate as text.
            val rateList = mutableListOf<String>()
            for (i in 100..200) {
                rateList.add(i.toString())
            }

            // A stored rate outside 100..200, such as "90", gives -1 here, and that value is
            // passed to setData unchanged.
            val find = rateList.indexOf(currentRate)
            vb.wheelPicker.setData(rateList, find)

            vb.confirmButton.setOnClickListener {
                // The picked item is compared to the string currentRate. If they are equal, only a
                // success toast is shown and no command or upload is made.
                if (currentRate == vb.wheelPicker.getCurrentItem<Any>()) {
                    ToastUtils.showShort("设置心率成功")
                } else { //更改心率
                    if (BleConnectionManager.isConnected()) {
                        BleConnectionManager.bikeController?.addFunction(
                            BleCommand.RATE_PROTECT)
                    } else {
                        // Without a BLE link, the current epoch milliseconds serve as the
                        // instruction number.
                        submitRateSetting(System.currentTimeMillis().toString())
                    }
                }
            }
        }
    }

    //蓝牙设置心率
    private fun sendRateByBle() {
        showLoading()
        BleConnectionManager.bikeController?.let { controller ->
            controller.setRateProtect(
                rate = getBinding()?.wheelPicker?.getCurrentItem<String>().toString(),
                bleOrderListener = object : BleCallback {
                    override fun onResult(status: BleStatus, data: BleData) {
                        // Every BLE result is recorded under the heart-rate label before its
                        // status is checked.
                        BikeDataUploader.uploadBleRecord("心率保护", data)
                        when (status) {
                            BleStatus.SUCCESS -> {
                                dismissLoadingDelayed()
                                ToastUtils.showShort("设置心率成功")
                                // After this, pressing confirm again with the same pick takes the
                                // no-change branch.
                                currentRate = getBinding()?.wheelPicker?.getCurrentItem<String>().toString()
                                // The success toast is already shown. RateSetSuccessCallback posts
                                // event 3004 only when this upload succeeds.
                                BikeDataUploader.uploadFunctionUpdate(
                                    mainFunction?.name!!,
                                    getBinding()?.wheelPicker?.getCurrentItem<String>().toString(),
                                    listener = RateSetSuccessCallback())
                            }
                            else -> {
                                // A BLE failure falls back to the server upload with the failed
                                // command's send time.
                                submitRateSetting(data.startTime.toString())
                            }
                        }
                    }
                })
        }
    }

    //记录心率修改数据
    private fun submitRateSetting(errorCode: String) {
        showLoading()
        // mainFunction?.name.toString() turns a null name into the text "null". errorCode is the
        // current time or the failed BLE command's startTime.
        BikeDataUploader.uploadFunctionUpdate(
            name = mainFunction?.name.toString(),
            values = getBinding()?.wheelPicker?.getCurrentItem<String>().toString(),
            instructionnumber = errorCode,
            channel = LocationMode.GPS,
            listener = object : InterfaceCallbackListener() {
                override fun fail() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("设置心率失败,请重试")
                }

                override fun success() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("设置心率成功")
                    currentRate = getBinding()?.wheelPicker?.getCurrentItem<String>().toString()
                    // Posts the same 3004 event that RateSetSuccessCallback sends on the BLE path,
                    // but only after the server confirms.
                    EventBus.getDefault().post(MessageEvent(3004))
                }
            })
    }

}
