/*
 * Shows and changes a bike's ambient light: its on/off state, colour and brightness level. The
 * state is loaded from the server when the screen opens. Each user change takes one of two paths.
 * With no BLE connection it is saved straight to the server. With a connection a command is queued
 * on the bike controller, and the matching bus code (1010, 1011, 1024, 1025) later runs the BLE
 * write. If that write does not return SUCCESS, the change falls back to the server save. Changes
 * are kept as pending values (newColor, selectedBrightness) and copied into the confirmed ones
 * (color, brightness) only after a save or write succeeds.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.graphics.Color
import android.os.Bundle
import androidx.activity.addCallback
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.data.bike.BikeAtmosphereLightsData
import cn.dalvero.lyva.data.bike.BikeFunctionData
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.DebugLog
import com.blankj.utilcode.util.ToastUtils
import app.databinding.SwitchBinding
import location.LocationMode
import app.bike.upload.BikeDataUploader
import app.bike.api.BikeApiClient
import event.MessageEvent
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleCommand
import bletype.BleStatus
import blecallback.BleCallback
import org.greenrobot.eventbus.EventBus

class BikeAtmosphereLightsActivity : BaseActivity2<SwitchBinding>() {

    /**
     * Read from the "mode" extra; its remark is shown, its describe labels BLE records, and its
     * name is used when a BLE result is reported.
     */
    private var functionData: BikeFunctionData? = null
    /**
     * Colour options for the picker; null until loadLightData succeeds.
     */
    private var colorList: List<String>? = null
    /**
     * Confirmed colour as hex without '#', e.g. "FFFFFF"; stays white if the load returns no data.
     */
    private var color = "FFFFFF"

    /**
     * Colour picked but not yet confirmed; loadLightData sets it to the loaded colour.
     */
    private var newColor:String = ""
    /**
     * Confirmed level, "1".."5" once loaded, shown as "L<level>"; empty before the load, so the
     * label reads just "L".
     */
    private var brightness:String = ""
    /**
     * Level picked but not yet confirmed; used by the on, off and brightness BLE writes.
     */
    private var selectedBrightness:String = ""

    override fun getLayoutId() = R.layout.activity_bike_atmosphere_lights

    override fun initView(savedInstanceState: Bundle?) {
        // The non-null cast throws if the starting intent has no "mode" extra.
        functionData = intent.getSerializableExtra("mode") as BikeFunctionData
        // System back and the title back button both post code 3005 before finishing, so either
        // way out sends the same event.
        onBackPressedDispatcher.addCallback {
            EventBus.getDefault().post(MessageEvent(3005))
            finish()
        }
        // Registration with the bus lets onMessageEvent receive the codes that start the BLE
        // writes.
        registerEventBus()
        binding?.apply {
            included.backButton.setOnClickListener{
                EventBus.getDefault().post(MessageEvent(3005))
                finish()
            }
            included.titleText.text = "车语灯设置"
            lightSwitch.thumbTintList = ThemeColors.primaryColors
            lightSwitch.trackTintList = ThemeColors.secondaryColors
            text2.text = functionData?.remark
            // 灯开关
            lightSwitch.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    // Because of the enclosing isPressed check, only a user's touch gets here;
                    // setting isChecked in code (after loading, or when a save fails) sends
                    // nothing.
                    if (isChecked) {
                        if (!BleConnectionManager.isConnected()) {
                            // Offline, the server is updated straight away with a timestamp code.
                            saveLightOn()
                            return@setOnCheckedChangeListener
                        }
                        // Online, only a command is queued here; the write itself runs from
                        // onMessageEvent.
                        BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_LIGHT_ON)
                    } else {
                        if (!BleConnectionManager.isConnected()) {
                            saveLightOff()
                            return@setOnCheckedChangeListener
                        }
                        BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_LIGHT_OFF)
                    }
                }
            }
            // 颜色按钮监听
            content.setOnClickListener {
                // The picker gets the options and the confirmed colour, and returns the chosen
                // colour as the reason string.
                BottomPopHelper.showLightColorPop(this@BikeAtmosphereLightsActivity, colorList, color, object : OnReasonListener {
                    override fun onReasonClick(reason: String) {
                        newColor = reason
                        if (!BleConnectionManager.isConnected()) {
                            saveColor()
                            return
                        }
                        // The command variant follows the switch, so the colour write also states
                        // whether the light is on.
                        if(lightSwitch.isChecked){
                            BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_LIGHT_COLOR_ON)
                        }else{
                            BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_LIGHT_COLOR_OFF)
                        }
                    }
                })
            }
            // 亮度按钮监听
            brightnessLayout.setOnClickListener {
                // The picker gets the confirmed level and returns the chosen level as the reason
                // string.
                BottomPopHelper.showLightsBrightnessPop(this@BikeAtmosphereLightsActivity, brightness, object : OnReasonListener {
                    override fun onReasonClick(reason: String) {
                        selectedBrightness = reason
                        if (!BleConnectionManager.isConnected()) {
                            saveBrightness()
                            return
                        }
                        // Same choice as for colour: the ON or OFF brightness command depends on
                        // the switch.
                        if(lightSwitch.isChecked){
                            BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_LIGHT_BRIGHTNESS_ON)
                        }else{
                            BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_LIGHT_BRIGHTNESS_OFF)
                        }
                    }
                })
            }
            //加载开关灯状态，灯颜色，灯亮度
            loadLightData()
        }
    }

    // ===================== 加载车灯状态 =====================
    private fun loadLightData() {
        // The loader is closed in onFinish, not in onSuccess, so it also closes when no data
        // arrives.
        showLoading()
        BikeApiClient.instance.queryLockState(object : BaseObserver() {
            override fun onSuccess(httpResponse: HttpResponse) {
                // A null payload leaves every field at its default, so the switch, preview and
                // label are not touched.
                val mode = httpResponse.data as BikeAtmosphereLightsData?
                if (mode != null) {
                    colorList = mode.colorList
                    color = mode.color
                    // Pending values start equal to the loaded ones, so a BLE write sent before
                    // any pick uses the bike's current colour and level; loaded "3" goes out as
                    // "60".
                    newColor = color
                    brightness = mode.bright
                    selectedBrightness = brightness
                    binding?.apply {
                        // Only status "1" counts as on; any other value unchecks the switch.
                        lightSwitch.isChecked = mode.status == "1"
                    }
                    showColorPreview()
                    showBrightnessText()
                }
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }
        })
    }

    // ===================== 亮度显示 =====================
    private fun showBrightnessText() {
        // E.g. brightness "4" shows "L4"; the pending level is not shown until it is confirmed.
        binding?.text3?.text = "L$brightness"
    }

    // ===================== 颜色预览 =====================
    private fun showColorPreview() {
        try {
            // The stored colour has no '#', so it is added here; a value parseColor rejects leaves
            // the preview unchanged.
            binding?.image?.setBackgroundColor(Color.parseColor("#$color"))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    // ===================== 总线事件 =====================
    override fun onMessageEvent(event: MessageEvent?) {
        // A null event or an unlisted code does nothing.
        when (event?.code) {
            1010 -> {
                openLightBle()
            }

            1024 -> {
                sendBrightnessToBle()
            }

            1011 -> {
                closeLightBle()
            }

            1025 -> {
                sendColorBle()
            }
        }
    }

    // ===================== 打开灯(BLE) =====================
    private fun openLightBle() {
        showLoading()
        // The pending level is mapped to a percentage, e.g. "2" to "40".
        val astrictedMaximum = brightnessValue(selectedBrightness)

        BleConnectionManager.bikeController?.turnOnBikeLight(
            astrictedMaximum, "0", color,
            object : BleCallback {
                override fun onResult(eventCode: BleStatus, data: BleData) {
                    // The BLE record is uploaded for every result, success or not, before the
                    // status is checked.
                    BikeDataUploader.uploadBleRecord("开启"+functionData?.describe, data)
                    // On any status other than SUCCESS, the loader stays shown and the server save
                    // runs with the record's start time as its code; that save's callbacks close
                    // the loader.
                    when (eventCode) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            showBrightnessText()
                            ToastUtils.showShort("开启车语灯成功")
                            // The non-null assertion needs functionData and its name to be
                            // present.
                            BikeDataUploader.uploadFunctionUpdate(functionData?.name!!, "1")
                        }
                        else -> saveLightOn(data.startTime.toString())
                    }
                }
            }
        )
    }

    // ===================== 上传开灯 =====================
    private fun saveLightOn(code: String ? = System.currentTimeMillis().toString()) {
        // callers pass either the default current-time string or a BLE record's start time as
        // code.
        showLoading()
        // The server key is "ambientLightSettings" with "1" for on.
        BikeDataUploader.uploadFunctionUpdate("ambientLightSettings", "1", code!!, LocationMode.GPS,
            object : InterfaceCallbackListener(){
                override fun success() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("开启车语灯成功")
                }
                override fun fail() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("开启车语灯失败，请重试")
                    // Unchecking here undoes the user's toggle; isPressed is false, so no command
                    // is sent.
                    binding?.lightSwitch?.isChecked = false
                }
            })
    }

    // ===================== 关闭灯(BLE) =====================
    private fun closeLightBle() {
        showLoading()
        // Same mapping as when switching on, so switching off carries the pending level and the
        // confirmed colour.
        val astrictedMaximum = brightnessValue(selectedBrightness)
        BleConnectionManager.bikeController?.turnOffBikeLight(
            astrictedMaximum, "0", color,
            object : BleCallback {
                override fun onResult(eventCode: BleStatus, data: BleData) {
                    // The record is labelled "关闭" plus describe and uploaded before the status is
                    // checked.
                    BikeDataUploader.uploadBleRecord("关闭"+functionData?.describe, data)
                    // Any result other than SUCCESS falls back to saveLightOff with the record's
                    // start time.
                    when (eventCode) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            ToastUtils.showShort("关闭车语灯成功")
                            BikeDataUploader.uploadFunctionUpdate(functionData?.name!!, "0")
                        }
                        else -> saveLightOff(data.startTime.toString())
                    }
                }
            }
        )
    }

    // ===================== 上传关灯 =====================
    private fun saveLightOff(code: String ? = System.currentTimeMillis().toString()) {
        showLoading()
        // Same key as switching on, with "0" for off.
        BikeDataUploader.uploadFunctionUpdate("ambientLightSettings", "0", code!!, LocationMode.GPS,
            object : InterfaceCallbackListener(){
                override fun success() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("关闭车语灯成功")
                }

                override fun fail() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("关闭车语灯失败，请重试")
                    // Rechecking restores the on state the user tried to leave.
                    binding?.lightSwitch?.isChecked = true
                }
            })
    }

    // ===================== 颜色上传 =====================
    private fun saveColor(code: String? = System.currentTimeMillis().toString()) {
        showLoading()
        // The pending colour is sent under "ambientLightColor"; color changes only in success, so
        // the preview keeps the old colour until then.
        BikeDataUploader.uploadFunctionUpdate("ambientLightColor", newColor, code!!, LocationMode.GPS,
            object : InterfaceCallbackListener(){
                override fun success() {
                    // Confirming before showColorPreview makes the preview show the new colour.
                    color = newColor
                    dismissLoadingDelayed()
                    showColorPreview()
                    ToastUtils.showShort("设置车语灯颜色成功")
                }

                override fun fail() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("设置车语灯颜色失败，请重试")
                    binding?.lightSwitch?.isChecked = false
                }
            })
    }

    // ===================== 颜色写蓝牙 =====================
    private fun sendColorBle() {
        showLoading()
        // Both colours are logged, since they differ until the write succeeds.
        DebugLog.instance.logKeyValue(className,"lightColorBle","color",color)
        DebugLog.instance.logKeyValue(className,"lightColorBle","newColor",newColor)
        // Sends the confirmed level mapped to 20..100 as the brightness path does, together with
        // the pending colour.
        BleConnectionManager.bikeController?.setAtmosphereColor(
            binding?.lightSwitch?.isChecked?:false,
            brightnessValue(brightness), "0", newColor,
            object : BleCallback {
                override fun onResult(eventCode: BleStatus, data: BleData) {
                    BikeDataUploader.uploadBleRecord("设置车语灯颜色:"+newColor, data)
                    when (eventCode) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            // Confirmed before the report and the preview, which both read color.
                            color = newColor
                            BikeDataUploader.uploadFunctionUpdate("ambientLightColor", color)
                            showColorPreview()
                            ToastUtils.showShort("设置车语灯颜色成功")
                        }
                        else -> saveColor(data.startTime.toString())
                    }
                }
            }
        )
    }

    // ===================== 设置亮度 =====================
    private fun sendBrightnessToBle() {
        showLoading()
        // The pending level is both sent and used as the record label, e.g. "5" gives "100".
        val astrictedMaximum = brightnessValue(selectedBrightness)
        // The switch state goes with the write; if binding is gone it counts as off.
        BleConnectionManager.bikeController?.setAtmosphereLight(
            binding?.lightSwitch?.isChecked?:false,
            astrictedMaximum, "0", color,
            object : BleCallback {
                override fun onResult(eventCode: BleStatus, data: BleData) {
                    BikeDataUploader.uploadBleRecord("设置车语灯亮度:"+astrictedMaximum, data)
                    when (eventCode) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            // Confirmed only on SUCCESS; the report and the label then show the
                            // new level.
                            brightness = selectedBrightness
                            BikeDataUploader.uploadFunctionUpdate("ambientLightBright", brightness)
                            showBrightnessText()
                            ToastUtils.showShort("设置车语灯亮度成功")
                        }
                        else -> saveBrightness(data.startTime.toString())
                    }
                }
            }
        )
    }

    // Levels "1".."5" map to 20..100 in steps of 20; anything else, including the empty string
    // before the server load completes, is sent as "100".
    private fun brightnessValue(level: String) = when(level){
        "1"->"20"
        "2"->"40"
        "3"->"60"
        "4"->"80"
        "5"->"100"
        else ->{"100"}
    }

    // ===================== 亮度上传 =====================
    private fun saveBrightness(code: String? = System.currentTimeMillis().toString()) {
        showLoading()
        // The raw level, not the percentage, is saved, e.g. "3", under "ambientLightBright".
        BikeDataUploader.uploadFunctionUpdate("ambientLightBright", selectedBrightness, code!!, LocationMode.GPS,
            object : InterfaceCallbackListener(){
                override fun success() {
                    // Confirmed only here, so the label keeps the old level until the server
                    // accepts the new one.
                    brightness = selectedBrightness
                    dismissLoadingDelayed()
                    showBrightnessText()
                    ToastUtils.showShort("设置车语灯亮度成功")
                }

                // The switch is left alone on failure; the label still shows the last confirmed
                // level.
                override fun fail() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("设置车语灯亮度失败，请重试")
                }
            })
    }
}
