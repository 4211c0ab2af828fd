/*
 * Lets the user type a new password-lock value and save it to the bike over BLE, or straight to
 * the server when there is no BLE link or the BLE command fails. On a connected bike, confirm only
 * queues BIKE_PWD on the bike controller. The write itself runs in updateLockByBle when a
 * MessageEvent with code 1007 arrives. Both paths upload the value. Success closes the screen,
 * while a server failure leaves it open so the user can try again.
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
import cn.dalvero.lyva.data.bike.BikeFunctionData
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import cn.dalvero.lyva.utils.widget.VerifyBikePwdLockView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.databinding.PwdLockBindingBase
import event.MessageEvent
import location.LocationMode
import app.bike.upload.BikeDataUploader

/**
 * 修改密码锁
 */
class BikePwdLockActivity : BaseActivity2<PwdLockBindingBase>() {

    /**
     * Filled from the intent in initView. Its describe goes into every toast and BLE record label,
     * and its name is the upload key after a BLE success.
     */
    private var bikeFunction: BikeFunctionData? = null

    override fun onMessageEvent(event: MessageEvent?) {
        // Only code 1007 is acted on; any other code, or a null event, is ignored.
        when (event?.code) {
            1007 -> {
                updateLockByBle()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_pwd_lock
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Precondition: the intent must carry a BikeFunctionData under "mode", because this
        // non-null cast throws on a missing extra or one of another type.
        bikeFunction = intent.getSerializableExtra("mode") as BikeFunctionData
        // Registering here lets the 1007 event reach onMessageEvent while this screen is alive.
        registerEventBus()
        getBinding()?.let { vb ->
            vb.titleBar.backButton.setOnClickListener {
                finish()
            }
            vb.titleBar.titleText.text = "修改密码锁"

            // Confirm is enabled only while the lock view reports complete input, and completing
            // the input also hides the soft keyboard.
            vb.pwdLockView.setInputCompleteListener(object : VerifyBikePwdLockView.InputCompleteListener {
                override fun onInputComplete() {
                    KeyboardUtils.hideSoftInput(this@BikePwdLockActivity)
                    vb.confirmButton.isEnabled = true
                }
                override fun onInputIncomplete() {
                    vb.confirmButton.isEnabled = false
                }
            })
            vb.confirmButton.setOnClickListener {
                // Empty input only shows a toast. Otherwise a live BLE link queues the command,
                // and no link sends the value to the server at once.
                if (vb.pwdLockView.getEditContent().isNullOrEmpty()) {
                    ToastUtils.showShort("请输入密码锁")
                } else if (BleConnectionManager.isConnected()) {
                    BleConnectionManager.bikeController?.addFunction(
                        BleCommand.BIKE_PWD)
                } else {
                    // With no BLE link, the current epoch milliseconds, as a decimal string, serve
                    // as the instruction number.
                    sendPasswordSetting(System.currentTimeMillis().toString())}
            }
        }
    }

    //蓝牙设置密码锁
    private fun updateLockByBle() {
        // Loading stays visible until the BLE result. Success dismisses it here; on failure
        // sendPasswordSetting shows it again and its listener dismisses it.
        showLoading()
        BleConnectionManager.bikeController?.let { controller ->
            controller.setPassword(getBinding()?.pwdLockView?.getEditContent()!!, object : BleCallback {
                override fun onResult(status: BleStatus, data: BleData) {
                    // Every BLE result is recorded, success or not, labelled "设置" plus the
                    // function's describe.
                    BikeDataUploader.uploadBleRecord("设置${bikeFunction?.describe}", data)
                    when (status) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            // This upload has no listener, so the screen finishes without waiting
                            // for the server.
                            BikeDataUploader.uploadFunctionUpdate(
                                bikeFunction?.name!!,
                                getBinding()?.pwdLockView?.getEditContent()!!)
                            ToastUtils.showShort("${bikeFunction?.describe}成功")
                            finish()
                        }
                        else -> {
                            // A BLE failure falls back to the server upload, carrying the failed
                            // command's send time; loading stays shown until that upload ends.
                            sendPasswordSetting(data.startTime.toString())
                        }
                    }
                }
            })
        }
    }

    //记录密码锁修改数据
    private fun sendPasswordSetting(errorCode: String) {
        // Both listener branches dismiss this loading state.
        showLoading()
        // This path uploads under the fixed name "passwordLockSettings", while the BLE success
        // path uses bikeFunction.name. errorCode is either the current time or the failed BLE
        // command's startTime.
        BikeDataUploader.uploadFunctionUpdate(
            name = "passwordLockSettings",
            values = getBinding()?.pwdLockView?.getEditContent()!!,
            instructionnumber = errorCode,
            channel = LocationMode.GPS,
            listener = object : InterfaceCallbackListener() {
                // A failure only toasts and leaves the activity open, so confirm can be pressed
                // again with the same input.
                override fun fail() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("${bikeFunction?.describe}失败, 请重试")
                }

                override fun success() {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("${bikeFunction?.describe}成功")
                    finish()
                }
            })
    }
}
