/*
 * Shows one bike, looked up by the identifiers in the launching intent, and binds it to the user
 * over Bluetooth. Pull-to-refresh queries the server. A found bike fills the views, sets the bound
 * flag and prepares a BLE controller with the bike's MAC and handshake key. The button checks that
 * Bluetooth is on and allowed, then connects (controller state 0) or binds at once (state 5).
 * After connection, enabled notifications queue a handshake command. An event with code 1000 then
 * runs the handshake, and its success sends the bind request, which stores the code, resets BLE,
 * posts events and closes the screen.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.bike.api.BikeApiClient
import app.databinding.SmartRefreshBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.ble.BikeBleController
import cn.dalvero.lyva.data.bike.BikeInfoData
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import bletype.BleCommand
import bletype.BleStatus
import ble.BikeStatus

class BindBikeInfoActivity : BaseActivity2<SmartRefreshBinding>() {

    private var bleController: BikeBleController? = null
    private var btMac: String? = ""
    private var code16: String? = ""
    private var chassisNumber: String? = ""
    /**
     * Starts true, so the button refuses to bind until a query result replaces it with the bike's
     * real bind state.
     */
    private var isBound: Boolean = true
    /**
     * Registered as a field so it exists before the activity starts. The result counts as granted
     * only when every requested permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        val per = result.values.all { it }
        onPermissionResult(per)
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_bike_info

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()
        // Any of these extras may be null. The query below needs at least one of them to be
        // non-empty.
        code16 = intent.getStringExtra("code16")
        btMac = intent.getStringExtra("btmac")
        chassisNumber = intent.getStringExtra("chassisnumber")
        binding?.let {
            it.included.backButton.setOnClickListener { finish() }
            it.included.titleText.text = "车辆绑定"
            it.button.setOnClickListener {
                if (isBound) {
                    ToastUtils.showShort("车辆已被绑定")
                } else {
                    requestBind()
                }
            }
            it.refresh.setOnRefreshListener {
                queryBikeInfo()
            }
            // Fires the refresh listener, so the first query runs as soon as the screen opens.
            it.refresh.autoRefresh()
        }
    }

    private fun queryBikeInfo() {
        // One non-empty identifier is enough to query. All three pairs go to the map builder
        // together.
        if (!code16.isNullOrEmpty() || !btMac.isNullOrEmpty() || !chassisNumber.isNullOrEmpty()) {
            val params = NonEmptyMapBuilder.toNonEmptyMap(
                arrayOf("code16", "btMac", "chassisNumber"),
                arrayOf(code16, btMac, chassisNumber),
            )
            BikeApiClient.instance.submitOptions(
                params,
                object : BaseObserver() {
                    // Ends the pull-to-refresh indicator when the observer reports completion.
                    override fun onFinish() {
                        binding?.refresh?.finishRefresh()
                    }

                    override fun onSuccess(data: HttpResponse) {
                        // A null payload shows the not-found toast and returns without enabling
                        // the button.
                        data.data?.run {
                            data.data.let {
                                val bike = it as BikeInfoData?
                                bike?.let { info ->
                                    binding?.button?.isEnabled = true
                                    fillBikeInfo(info)
                                    initBleController()
                                    // The MAC and the bike's userId (used as the handshake key)
                                    // come from the server record, not from the intent.
                                    bleController?.setMac(bike.btMac)
                                    bleController?.setHandshakeKey(bike.userId)
                                    bleController?.setFlag(false)
                                }
                            }
                        } ?: let {
                            ToastUtils.showShort("车辆不存在")
                            return
                        }
                    }
                }
            )
        } else {
            ToastUtils.showShort("车辆不存在")
        }
    }

    private fun fillBikeInfo(info: BikeInfoData) {
        binding?.let { binding ->
            Glide.with(binding.image)
                .load(info.bikeImageUrl)
                .into(binding.image)
            // Overwrites the intent values with the server's, so a later bind request sends the
            // server's code16.
            btMac = info.btMac
            code16 = info.code16
            chassisNumber = info.chassisNumber
            binding.text5.text = info.model
            binding.text2.text = info.chassisNumber
            binding.text1.text = info.code16
            binding.text4.text = info.btMac
            binding.text3.text = info.gpsId
            // A null bindState counts as unbound, which allows binding.
            isBound = info.bindState == true
        }
    }

    /**
     * Creates the controller only once, but sets the status callback again on every successful
     * query.
     */
    private fun initBleController() {
        val bleControl = bleController
        if (bleControl == null) {
            bleController = BikeBleController()
        }
        bleController?.setBleTimeoutDisconnectCallback { status, _ ->
            when (status) {
                // Connection progress shows the same loading text that requestBind shows.
                BikeStatus.ON_STAR -> {
                    showLoading("正在绑定车辆,请稍等")
                }

                BikeStatus.STAR -> {}
                BikeStatus.DISCONNECTED -> {
                    dismissLoadingDelayed()
                }

                BikeStatus.FAIL -> {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("蓝牙连接失败,请重试")
                }

                BikeStatus.SUCCESS -> {}
                // The handshake command is queued only after notifications are enabled, so replies
                // can be received.
                BikeStatus.ON_NOTIFY_SUCCESS -> {
                    bleController?.addFunction(BleCommand.HANDSHAKE)
                }

                BikeStatus.ON_NOTIFY_FAILURE -> {
                    dismissLoadingDelayed()
                    ToastUtils.showShort("打开蓝牙通知失败,请重试")
                }
            }
        }
    }

    private fun requestBind() {
        if (BleManager.getInstance().isBlueEnable()) {
            if (PermissionHelper.isBluetoothGranted) {
                // State is null before any bike is loaded. Null and states other than 0 or 5 do
                // nothing and show no loading.
                val state = bleController?.state
                if (state == 0) {
                    showLoading("正在绑定车辆,请稍等")
                    connectBle()
                } else if (state == 5) {
                    showLoading("正在绑定车辆,请稍等")
                    bindByCode16()
                }
            } else {
                // This explanatory dialog stays open until onPermissionResult dismisses it.
                DialogHelper.instance.showSearchDeviceDesc(this)
                permissionLauncher.launch(PermissionHelper.bluetoothPermissions)
            }
        } else ToastUtils.showShort("请打开手机蓝牙")
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Only code 1000 is handled. It moves the flow from connection to handshake.
        if (event?.code == 1000) {
            startBleHandshake()
        }
    }

    private fun onPermissionResult(grant: Boolean) {
        DialogHelper.instance.dismiss()
        if (grant) {
            // The stored flag is false after a grant and true after a denial.
            PermissionStore.setBlePermission(false)
            connectBle()
        } else {
            PermissionStore.setBlePermission(true)
        }
    }

    private fun connectBle() {
        bleController?.connect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the controller so the BLE link does not outlive the screen.
        bleController?.reset()
    }

    private fun startBleHandshake() {
        if (bleController != null) {
            // Does nothing when no controller exists. A SUCCESS status goes on to the bind
            // request; any other status ends loading with an error.
            bleController?.handshake() { state, data ->
                DebugLog.instance
                    .logKeyValue(className, "handshakeBle", "data", data.toString())
                when (state) {
                    BleStatus.SUCCESS -> {
                        bindByCode16()
                    }

                    else -> {
                        dismissLoadingDelayed()
                        ToastUtils.showShort("蓝牙连接失败,请重试")
                    }
                }
            }
        }
    }

    private fun bindByCode16() {
        // Reached from requestBind (state 5) or after a successful handshake. Both paths show
        // loading first, and each branch here dismisses it.
        if (!code16.isNullOrEmpty()) {
            val params = NonEmptyMapBuilder.singletonMap("code16", code16)
            BikeApiClient.instance.submitParams(
                params,
                object : BaseObserver() {
                    override fun onFinish() {
                        dismissLoadingDelayed()
                    }

                    override fun onSuccess(data: HttpResponse) {
                        // Stores code16, resets BLE, posts events 3004, 5000 and 3003 in that
                        // order, and then closes the screen.
                        BikeDataStore.setBikeCode16(code16)
                        bleController?.reset()
                        EventBus.getDefault().post(MessageEvent(3004))
                        EventBus.getDefault().post(MessageEvent(5000))
                        EventBus.getDefault().post(MessageEvent(3003))
                        finish()
                    }
                }
            )
        } else {
            // Dismisses the loading shown by the caller, since no request is sent.
            dismissLoadingDelayed()
            ToastUtils.showShort("整车编码不存在")
        }
    }
}
