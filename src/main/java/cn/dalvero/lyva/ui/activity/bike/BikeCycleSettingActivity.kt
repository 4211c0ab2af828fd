/*
 * Lets the user change two bike settings, a heart-rate protection value and three motion strength
 * levels, each picked in a bottom popup. A pick made while BLE is disconnected goes straight to
 * the server. While connected, the matching command is handed to the bike controller, and the BLE
 * write itself runs when MessageEvent 1012 (rate) or 1013 (strength) arrives. A failed BLE write
 * falls back to the server request. rateValue and strengthLevels hold the pick between the popup
 * callback and the later request, and successful updates are copied into ThemeColors and announced
 * with MessageEvent 3004.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.content.Context
import android.os.Bundle
import app.bike.api.BikeApiClient
import app.bike.upload.BikeDataUploader
import app.databinding.BaseHeaderBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import cn.dalvero.lyva.utils.pop.common.bottom.MotionStrengthPop
import cn.dalvero.lyva.utils.pop.common.bottom.RateProtectPop
import com.blankj.utilcode.util.ToastUtils
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleCommand
import bletype.BleStatus
import blecallback.BleCallback
import location.LocationMode
import event.MessageEvent

class BikeCycleSettingActivity : BaseActivity2<BaseHeaderBinding>() {
    // 类型
    private var cycleType:Int=-1
    /**
     * Created on first access, so the popup is built only when one of the show methods needs it.
     */
    private val rateProtectPop:RateProtectPop by lazy { createRateProtectPop(this)
    }
    private val motionStrengthPop:MotionStrengthPop by lazy {
        createMotionStrengthPop(this)
    }

    /**
     * Last heart-rate value picked in the rate popup. It is set before the BLE or HTTP request
     * that sends it and copied into mainFunctionData.inside only on success.
     */
    private var rateValue:String=""
    /**
     * Holds exactly three levels (low, middle, high) once set from the popup, because a split of
     * any other size is rejected. It stays null until the first valid pick, and requests send
     * empty strings in that case.
     */
    private var strengthLevels: Array<String>? = null
    /**
     * Checks isShow first, so every success path can call it whether or not the popup is open.
     */
    private fun dismissMotionPop() {
        if (motionStrengthPop.isShow()){
            motionStrengthPop.dismiss()
        }
    }

    private fun dismissRatePop() {
        if (rateProtectPop.isShow()){
            rateProtectPop.dismiss()
        }
    }

    /**
     * On success, the labels and the server are updated through submitMotionStrength. Any other
     * status sends the same levels through submitRateProtect with the current time, which shows
     * its own loading view and clears it when finished.
     */
    private fun sendMotionStrengthBle() {//设置运动强度
        showLoading()
        val client = BleConnectionManager.bikeController
        // A missing level is sent as an empty string instead of throwing. If bikeController is
        // null, nothing is sent and the loading view stays visible.
        client?.setMatsGearConfig(strengthLevels?.get(0)?:"", strengthLevels?.get(1)?:"", strengthLevels?.get(2)?:"", object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                val localBleData = bleData
                // Logs the attempt with its three levels before the status is checked, so failed
                // writes are recorded as well.
                BikeDataUploader.uploadBleRecord("设置运动强度:${strengthLevels?.get(0)?:""},${strengthLevels?.get(1)?:""},${strengthLevels?.get(2)?:""}", localBleData)
                when (status) {
                    BleStatus.SUCCESS -> { dismissLoadingDelayed()
                        ToastUtils.showShort("设置运动强度成功")
                        updateStrengthLabels()
                        dismissMotionPop()
                        // Keeps the server in step with the value just written to the bike. This
                        // request shows no loading view and no error toast.
                        submitMotionStrength()
                    }
                    else -> { submitRateProtect(System.currentTimeMillis().toString()) // 走后台
                    }
                }
            }
        })
    }

    /**
     * Writes rateValue to the bike over BLE. On any non-success status, bleData.startTime is
     * passed as the time argument to the HTTP fallback.
     */
    private fun sendRateProtectBle() {
        showLoading()
        val client = BleConnectionManager.bikeController
        client?.setRateProtect(rateValue, object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                val localBleData = bleData
                BikeDataUploader.uploadBleRecord("心率保护", localBleData)
                when (status) {
                    BleStatus.SUCCESS -> { dismissLoadingDelayed()
                        ToastUtils.showShort("设置心率成功")
                        // Updates the shared value before the header text reads it, so a pick of
                        // 120 shows as 120次/分.
                        ThemeColors.mainFunctionData?.inside=rateValue
                        binding?.let { it as BaseHeaderBinding
                            it.titleText.text="${ThemeColors.mainFunctionData?.inside}次/分"
                        }
                        dismissRatePop()
                        // Reports the new value to the server, and 3004 is posted only after that
                        // upload succeeds.
                        BikeDataUploader.uploadFunctionUpdate(ThemeColors.mainFunctionData?.name!!,rateValue,listener = object :InterfaceCallbackListener(){
                            override fun success() {
                                org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3004))
                            }
                        })
                    }
                    else -> {
                        val failTime = bleData.startTime
                        sendRateProtectHttpSetting(failTime.toString())// 走后台
                    }
                }
            }
        })
    }

    /**
     * Server-only path, used when BLE is disconnected (time is now) or after a failed BLE write
     * (time is the BLE start time). Local state and the header change only on success. On failure
     * the popup stays open for a retry.
     */
    private fun sendRateProtectHttpSetting(time: String) {
        showLoading()
        BikeDataUploader.uploadFunctionUpdate(ThemeColors.mainFunctionData?.name.toString(),rateValue,time,LocationMode.GPS,object :InterfaceCallbackListener(){
            override fun fail() {
                dismissLoadingDelayed()
                ToastUtils.showShort("设置心率失败,请重试")
            }

            override fun success() {
                dismissRatePop()
                dismissLoadingDelayed()
                ToastUtils.showShort("设置心率成功")
                ThemeColors.mainFunctionData?.inside = rateValue
                binding?.let { it as BaseHeaderBinding
                    it.titleText.text="${ThemeColors.mainFunctionData?.inside}次/分"
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3004))
            }
        })
    }

    /**
     * 提交运动强度HTTP请求
     */
    private fun submitMotionStrength() {
        // Unlike submitRateProtect, this call sends no location mode or time and reacts only to
        // success.
        BikeApiClient.instance.updateIntensity(
            BikeDataStore.getBikeCode16()!!,
            strengthLevels?.get(0)?:"", strengthLevels?.get(1)?:"", strengthLevels?.get(2)?:"",baseObserver = object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3004))
                }
            })
    }

    /**
     * Sends strengthLevels to the server through updateIntensity with LocationMode.GPS and the
     * given time. It runs when BLE is disconnected or when a BLE strength write fails.
     */
    private fun submitRateProtect(time: String) {
        showLoading()
        BikeApiClient.instance.updateIntensity(BikeDataStore.getBikeCode16()!!, strengthLevels?.get(0)?:"",strengthLevels?.get(1)?:"", strengthLevels?.get(2)?:"",
            LocationMode.GPS, time, object : BaseObserver() {
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.showShort("设置运动强度失败，请重试")
            }

            override fun onFalse(throwable: Throwable) {
                super.onFalse(throwable)
                ToastUtils.showShort("设置运动强度失败，请重试")
            }

            // The loading view shown at the start is cleared here instead of in the success and
            // error callbacks.
            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(data: HttpResponse) {
                ToastUtils.showShort("设置运动强度成功")
                updateStrengthLabels()
                dismissMotionPop()
                org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3004))
            }
        })
    }
    //运动强度
    private fun showMotionStrengthPop() {
        // The listener is attached only on the first show, so later taps reuse it instead of
        // replacing it.
        if(motionStrengthPop.onReasonListener==null) {
            motionStrengthPop.onReasonListener = object : OnReasonListener {
                override fun onReasonClick(reason: String) {
                    // The popup result should be three comma-separated levels, e.g. "2,5,8"
                    // becomes ["2","5","8"]. Any other count closes the popup without sending
                    // anything.
                    val result = reason.split(",")
                    if (result.size == 3) {
                        strengthLevels = result.toTypedArray()
                    } else {
                        dismissMotionPop()
                        return
                    }
                    // If disconnected, the levels go to the server at once. If connected, only the
                    // command is handed over here, and the BLE write runs in sendMotionStrengthBle
                    // when event 1013 arrives.
                    if (!BleConnectionManager.isConnected()) {
                        submitRateProtect(System.currentTimeMillis().toString())
                    } else {
                        BleConnectionManager.bikeController?.addFunction(BleCommand.MATS_GEAR_CONFIG)
                    }

                }

            }
        }
        if (!motionStrengthPop.isShow()) motionStrengthPop.show()
    }
    //心率保护
    private fun showRateProtectPop() {
        if(rateProtectPop.onReasonListener==null) {
            rateProtectPop.onReasonListener = object : OnReasonListener {
                override fun onReasonClick(reason: String) {
                    // The raw string is stored without any format check, and both the BLE and HTTP
                    // paths send it as is.
                    rateValue = reason
                    if (!BleConnectionManager.isConnected()) {
                        sendRateProtectHttpSetting(System.currentTimeMillis().toString())
                    } else {
                        BleConnectionManager.bikeController?.addFunction(BleCommand.RATE_PROTECT)
                    }

                }
            }
        }
        if (!rateProtectPop.isShow()) rateProtectPop.show()

    }

    /**
     * asCustom returns the popup as a general popup type, and the cast restores the concrete class
     * so its listener and isShow are reachable.
     */
    private fun createRateProtectPop(context: Context) = com.lxj.xpopup.XPopup.Builder(context).asCustom(
        RateProtectPop(
            context
        )
    ) as RateProtectPop
    private fun createMotionStrengthPop(context: Context) = com.lxj.xpopup.XPopup.Builder(context).asCustom(
        MotionStrengthPop(
            context
        )
    ) as MotionStrengthPop

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_cycle_setting
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Registering here lets onMessageEvent receive the 1012 and 1013 events that start the BLE
        // writes.
        registerEventBus()
        // Type 0 opens the rate popup at once and type 1 opens the strength popup. A missing extra
        // (-1) opens neither.
        cycleType=intent.getIntExtra("type",-1)
        binding?.let {
            it as BaseHeaderBinding

            it.titleBar.backButton.setOnClickListener {
                finish()
            }
            it.titleBar.titleText.text="骑行设置"
            it.titleText.text=ThemeColors.mainFunctionData?.inside+"次/分"
            // After the first pick, tapping the root area reopens the rate popup and tapping the
            // subtitle reopens the strength popup.
            it.constraintRoot.setOnClickListener{
                showRateProtectPop()
            }

            it.subtitleText.setOnClickListener{
                showMotionStrengthPop()
            }

            when(cycleType){
                0->{
                    //心率保护弹窗
                    showRateProtectPop()
                }
                1->{
                    //运动强度弹窗
                    showMotionStrengthPop()
                }
            }
        }



    }
    /**
     * Rewrites the shared strength labels from strengthLevels. For example, inside
     * "低强度-1,中强度-2,高强度-3" with levels ["4","5","6"] becomes "低强度-4,中强度-5,高强度-6". The method needs
     * at least three entries in inside, and any entries after the third are kept.
     */
    private fun updateStrengthLabels() {
        // 1. 取出强度数据（字符串，可能 null）
        val data = ThemeColors.secondaryFunctionData
        val inside = data?.inside
        val labels = if (data != null && inside != null) {
            inside.split(",").toMutableList()
        } else {
            null
        }
        // 2. 用当前选择的强度值（strengthLevels）替换
        val levels = strengthLevels

        labels?.set(0, "低强度-" + levels?.get(0))
        labels?.set(1, "中强度-" + levels?.get(1))
        labels?.set(2, "高强度-" + levels?.get(2))
        // If inside was null, labels is null and inside is set to null again.
        ThemeColors.secondaryFunctionData?.let { it.inside = labels?.joinToString(",") }

    }



    /**
     * Only codes 1012 and 1013 are handled. All other codes are ignored, including the 3004 this
     * screen posts.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        when(event?.code){
            1012->{
                sendRateProtectBle()
            }
            1013->{
                sendMotionStrengthBle()
            }
        }
    }
}
