/*
 * Guides the user through pairing the phone with the bike, first over the BLE link and then
 * through the system Bluetooth bond. Tapping the button checks permissions and then queues BOUND
 * on the connected controller. A MessageEvent with code 1014 makes listenBindStatus register a
 * bind callback. On SUCCESS, that callback stores bleData and calls createBond. BondStateReceiver,
 * registered in initView, turns the resulting bond-state broadcasts into an upload plus navigation
 * to BikeBoundActivity, or into a failure toast. bleData and functionData are the state shared
 * between the callback, the receiver and the view setup.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.bike.upload.BikeDataUploader
import app.databinding.ButtonBindingBase
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import blecallback.BleCallback
import bletype.BleCommand
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleStatus
import cn.dalvero.lyva.data.bike.BikeFunctionData
import event.MessageEvent
import com.clj.fastble.BleManager
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 配对指引页
 */
class BikeBoundGuideActivity : BaseActivity2<ButtonBindingBase>() {

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    /**
     * Stops with a toast if Bluetooth is off or the BLE link is not connected; only a connected
     * controller gets the BOUND function queued.
     */
    private fun startBleBinding() {
        val adapter = BleManager.getInstance().isBlueEnable()
        if (!adapter) {
            ToastUtils.showLong("请打开蓝牙")
            return
        }
        val ready = BleConnectionManager.isConnected()
        if (ready) {
            BleConnectionManager.bikeController?.addFunction(BleCommand.BOUND)
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.b))
        }
    }

    /**
     * The bind result is uploaded as a record for every status, but only SUCCESS continues towards
     * the system bond; other statuses are ignored.
     */
    private fun listenBindStatus(){
        BleConnectionManager.bikeController?.bindBike(object : BleCallback{
            override fun onResult(status: BleStatus, bleData: BleData) {
                //上报蓝牙记录
                BikeDataUploader.uploadBleRecord("感应解锁配对",bleData)
                when (status) {
                    BleStatus.SUCCESS -> {
                        // 绑定成功
                        this@BikeBoundGuideActivity.bleData = bleData
                        // From Android 12, createBond needs BLUETOOTH_CONNECT at runtime; when it
                        // is missing, the code returns before the loading dialog appears, so no
                        // spinner is left showing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val result = ContextCompat.checkSelfPermission(
                                this@BikeBoundGuideActivity,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                            if (result != PackageManager.PERMISSION_GRANTED) {
                                ToastUtils.showShort("请打开蓝牙相关权限")
                                return
                            }
                        }
                        // 等待配对
                        showLoading("请等待配对")

                        // createBond only starts the system pairing; its outcome arrives later as
                        // ACTION_BOND_STATE_CHANGED broadcasts handled by BondStateReceiver, which
                        // also dismisses the loading shown above.
                        BleConnectionManager.bikeController
                            ?.device
                            ?.device
                            ?.createBond()
                    }

                    else -> {

                    }
                }
            }

        })
    }

    /**
     * Dismisses the explanation dialog shown before the launch, then continues only if every
     * requested permission was granted. An empty result map also counts as all granted, because
     * all on an empty collection is true. Any denial ends silently.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        DialogHelper.instance.dismiss()
        // 检查所有权限是否已授予
        val allGranted = result.values.all { it }
        if (allGranted) {
            startBleBinding()
        }
    }

    /**
     * Lazy, so registerBondReceiver registers one instance that lives as long as the activity
     * object.
     */
    private val bondReceiver by lazy {
        BondStateReceiver()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_bound_guide
    }

    private var functionData: BikeFunctionData? = null
    override fun initView(savedInstanceState: Bundle?) {
        // The "mode" extra is kept so the bond receiver can upload its name and forward it with
        // settingValue set.
        functionData = intent.getSerializableExtra("mode") as BikeFunctionData
        registerEventBus()
        registerBondReceiver()
        val binding = binding as? ButtonBindingBase
        binding?.let {
            it.mboundView1.backButton.setOnClickListener {
                finish()
            }
            it.mboundView1.titleText.text = "感应解锁"
            it.button.setOnClickListener {
                // If permissions are already granted, binding starts at once; otherwise the
                // explanation dialog stays up while the system request runs, and
                // onPermissionResult continues from there.
                if (PermissionHelper.isBluetoothGranted) {
                    startBleBinding()
                } else {
                    DialogHelper.instance.showSearchDeviceDesc(this)
                    permissionLauncher.launch(PermissionHelper.bluetoothPermissions)
                }
            }
        }
    }

    /**
     * Set when the BLE bind reports SUCCESS and timestamped when the bond completes; if a bond
     * broadcast arrives before that, the safe call skips the stamp.
     */
    private var bleData: BleData? = null

    @SuppressLint("MissingPermission")
    private fun registerBondReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        // On API 34 and above, the overload taking an export flag is used; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(bondReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(bondReceiver, intentFilter)
        }
    }

    /**
     * Only code 1014 starts listening for the bind result; a null event or any other code does
     * nothing.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            1014 -> {
                listenBindStatus()
            }
        }
    }

    /**
     * Checks only that the broadcast carries a device extra, not which device it is, then branches
     * on the reported bond state.
     */
    inner class BondStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val bluetoothDevice = when {
                // API 33 added the typed getParcelableExtra; older versions use the deprecated
                // untyped form.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // Android 13 及以上版本的处理方式
                    intent?.getParcelableExtra(
                        BluetoothDevice.EXTRA_DEVICE,
                        BluetoothDevice::class.java
                    )
                }

                else -> {
                    // Android 12 及以下版本的处理方式
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                }
            }
            if (bluetoothDevice != null) {
                // A missing state extra yields -1 and, like BOND_BONDING, falls into the empty
                // branch, so only final states act.
                when (intent?.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)) {
                    BluetoothDevice.BOND_BONDED -> {
                        // 配对绑定成功
                        dismissLoadingDelayed()
                        bleData?.timestamp = System.currentTimeMillis()
                        // The feature name is uploaded with the value "1", and the same "1" is
                        // written into settingValue before the data is forwarded.
                        val command = functionData?.name!!
                        BikeDataUploader.uploadFunctionUpdate(command,"1")
                        val resultIntent = Intent(
                            this@BikeBoundGuideActivity,
                            BikeBoundActivity::class.java
                        )
                        functionData?.settingValue = "1"
                        resultIntent.putExtra("mode",functionData)
                        ActivityUtils.startActivity(resultIntent)
                        // Finishing removes the guide, so pressing back from BikeBoundActivity
                        // does not return to this page.
                        finish()
                    }

                    // Keeps the page open after the failure toast so the user can tap the button
                    // and try again.
                    BluetoothDevice.BOND_NONE -> {
                        //配对失败
                        dismissLoadingDelayed()
                        ToastUtils.showShort("配对失败")
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
