/*
 * Scans for nearby Bluetooth devices for 15 seconds, lists each device once, and opens
 * BindWatchInfoActivity with the MAC of the tapped device. startScan first asks for any missing
 * Bluetooth permissions, and a refusal is remembered in PermissionStore so later calls return
 * silently. While scanning, the ripple animation runs and the button is disabled until
 * ScanCountDownTimer ends the scan. Event 5001, posted after a successful bind, closes this screen
 * as well.
 */
package cn.dalvero.lyva.ui.activity.watch

import app.home.BleScanAdapter
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import cn.dalvero.lyva.data.common.BleScanData
import cn.dalvero.lyva.interfaces.bleListener.ScanBleListener
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import app.databinding.RippleListBinding2
import event.MessageEvent

class BleScanWatchActivity : BaseActivity2<RippleListBinding2>() {
    /**
     * An empty result map is ignored. Otherwise the explanation dialog opened by startScan is
     * dismissed. If every permission was granted, the stored refusal flag is cleared and scanning
     * restarts; if any was denied, the flag is set.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
        if (result.entries.isEmpty()) {
            return@registerForActivityResult
        }
        DialogHelper.instance.dismiss()
        val allGranted = result.values.all { it }
        if (allGranted) {
            PermissionStore.setBlePermission(false)
            startScan()
        } else {
            PermissionStore.setBlePermission(true)
        }
    }
    private lateinit var bleScanAdapter: BleScanAdapter
    private val scanTimer = ScanCountDownTimer()


    /**
     * Its 15-second length matches the duration given to startScanFor. Only onFinish acts,
     * stopping the scan and restoring the idle UI with the button enabled again.
     */
    inner class ScanCountDownTimer : CountDownTimer(15 * 1000, 1000) {
        override fun onFinish() {
            BleConfigManager.stopScan()
            (getBinding() as RippleListBinding2?)?.apply {
                rippleView.stopRipple()
                rippleView.setVisibility(View.GONE)
                subtitleView.setVisibility(View.INVISIBLE)
                button.setEnabled(true)
            }
        }

        override fun onTick(i: Long) {
        }
    }

    override fun getLayoutId() = R.layout.activity_ble_scan_watch

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyStatusBar(this)
        registerEventBus()
        bleScanAdapter = BleScanAdapter()
        // Reads the MAC from the BleScanData at the tapped position. It is null if the item holds
        // no device, and BindWatchInfoActivity then shows a toast and does not load anything.
        bleScanAdapter.setOnItemClickListener { _, _, i: Int ->
            val intent = Intent(this, BindWatchInfoActivity::class.java)
            val data = bleScanAdapter.items[i] as BleScanData
            val scanResult = data.bleDevice
            intent.putExtra("btmac", scanResult?.mac)
            ActivityUtils.startActivity(intent)
        }

        (getBinding() as RippleListBinding2?)?.apply {
            includedSection.backButton.setOnClickListener { finish() } //返回点击
            includedSection.titleText.text = "绑定设备"

            val recyclerView = recyclerView
            recyclerView.adapter = bleScanAdapter
            button.setOnClickListener { startScan() }
            startScan()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        BleConfigManager.stopScan()
    }

    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            5001 -> finish()
        }
    }

    private fun startScan() {
        if (!PermissionHelper.isBluetoothGranted) {
            // A refusal stored by permissionLauncher makes this return with no message, so the
            // user is not asked again from here.
            if (PermissionStore.isBlePermission()) {
                return
            }
            DialogHelper.instance.showSearchDeviceDesc(this)
            val permissions = PermissionHelper.bluetoothPermissions
            permissionLauncher.launch(permissions)
            return
        }

        DebugLog.instance.logKeyValue(
            className,
            "startScan",
            "搜索",
            BleConfigManager.isScanning().toString()
        )
        // When permissions are granted but Bluetooth is switched off, a toast is shown and the UI
        // is left as it was.
        if (!com.clj.fastble.BleManager.getInstance().isBlueEnable()) {
            ToastUtils.showLong("请打开蓝牙")
            return
        }
        (getBinding() as RippleListBinding2?)?.apply {
            titleView.setVisibility(View.INVISIBLE)
            rippleView.visibility = View.VISIBLE
            rippleView.startRipple()
            subtitleView.visibility = View.VISIBLE
            button.setEnabled(false)
        }
        // Clearing the list before each scan lets a device from an earlier scan appear again,
        // because duplicates are checked only against the current items.
        bleScanAdapter.submitList(ArrayList())
        scanTimer.start()

        BleConfigManager
            .startScanFor(object : ScanBleListener {
                override fun scanDevice(scanResult: com.clj.fastble.data.BleDevice?) {
                    // Linear search by MAC: a device whose MAC is already listed is ignored, so
                    // repeated reports of one device give one row.
                    val scanBleList = bleScanAdapter.items
                    for (ignored in scanBleList) {
                        val scanBleData = ignored as BleScanData
                        val btmac = scanBleData.bleDevice?.mac

                        if (btmac == scanResult?.mac) {
                            return
                        }
                    }
                    (getBinding() as RippleListBinding2?)?.apply {
                        titleView.visibility = View.VISIBLE
                        rippleView.stopRipple()
                        rippleView.setVisibility(View.GONE)
                    }
                    bleScanAdapter.add(BleScanData(scanResult, 1))
                }

                override fun scanFinish(scanResultList: List<com.clj.fastble.data.BleDevice?>?) {
                }
            }, 15 * 1000, "DalveRo-Watch")
    }
}
