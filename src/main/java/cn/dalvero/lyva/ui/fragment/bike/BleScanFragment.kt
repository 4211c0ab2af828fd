/*
 * Scans for nearby Bluetooth devices and lists each one found, so a tap opens the bind screen with
 * that device's address. startScan first checks the permissions, and if they are missing it asks
 * for them unless an earlier request was refused. Once every permission is granted,
 * onPermissionResult calls startScan again. A scan clears the list and starts a 15-second scan
 * together with a 15-second scanTimer that restores the idle UI. The first onResume starts a scan
 * by itself after half a second, and onDestroy stops the timer and the scan.
 */
package cn.dalvero.lyva.ui.fragment.bike

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import app.home.BleScanAdapter
import app.databinding.RippleListBindingBase
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.BleScanData
import cn.dalvero.lyva.interfaces.bleListener.ScanBleListener
import cn.dalvero.lyva.ui.activity.bike.BindBikeInfoActivity
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.chad.library.adapter4.BaseQuickAdapter

class BleScanFragment : BaseFragment<RippleListBindingBase>() {

    private lateinit var bleScanAdapter: BleScanAdapter
    /**
     * Makes sure the automatic scan runs only on the first onResume, not on every return to this
     * screen.
     */
    private var firstResume: Boolean = true

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> onPermissionResult(result) }

    /**
     * Runs for 15000 ms, the same time that is passed to startScanFor. Its onFinish, not the
     * listener's empty scanFinish, stops the scan and puts the UI back.
     */
    private val scanTimer: CountDownTimer = object : CountDownTimer(15000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            BleConfigManager.stopScan()
            // If the view is already gone when the timer ends, the scan is still stopped but no
            // views are changed.
            val binding = binding ?: return
            binding.rippleView.stopRipple()
            binding.rippleView.visibility = View.GONE
            binding.subtitleText.visibility = View.INVISIBLE
            binding.confirmButton.isEnabled = true
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ble_scan

    override fun initView(bundle: Bundle?, view: View) {
        bleScanAdapter = BleScanAdapter()

        bleScanAdapter.setOnItemClickListener { adapterView, _, position ->
            onDeviceClick(adapterView, position)
        }

        binding?.let { binding ->
            binding.list.adapter = bleScanAdapter
            binding.confirmButton.setOnClickListener { view1 ->
                onScanClick(view1)
            }
        }
    }

    private fun onDeviceClick(adapterView: BaseQuickAdapter<*, *>, position: Int) {
        val intent = Intent(context, BindBikeInfoActivity::class.java)
        val bleDevice = bleScanAdapter.items[position].bleDevice
        // The device's MAC address goes to BindBikeInfoActivity under the key "btmac". A null
        // bleDevice puts a null extra.
        intent.putExtra("btmac", bleDevice?.mac)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Cancels the timer, any toast and the scan, so none of them outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        scanTimer.cancel()
        ToastUtils.cancel()
        BleConfigManager.stopScan()
    }

    private fun onScanClick(view: View) {
        startScan()
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // An empty result returns at once, without dismissing the dialog or changing the stored
        // flag.
        if (result.entries.isEmpty()) {
            return
        }
        DialogHelper.instance.dismiss()
        // The stored flag marks a refused permission request.
        if (result.entries.all { it.value }) {
            PermissionStore.setBlePermission(false)
            startScan()
        } else {
            // Once any permission is denied, the flag is set and later calls to startScan return
            // without asking again. The flag is cleared only by a later request in which every
            // permission is granted.
            PermissionStore.setBlePermission(true)
        }
    }

    private fun startScan() {
        // startScan is called from the button, from the first onResume and from
        // onPermissionResult.
        if (!PermissionHelper.isBluetoothGranted) {
            // Ask only if the permission was not refused before.
            if (PermissionStore.isBlePermission()) {
                return
            }
            DialogHelper.instance.showSearchDeviceDesc(requireContext())
            // The result arrives in onPermissionResult, which hides the explanation dialog shown
            // above.
            permissionLauncher.launch(PermissionHelper.bluetoothPermissions)
            return
        }

        DebugLog.instance.logKeyValue(
            simpleName,
            "startScan",
            "搜索",
            BleConfigManager.isScanning().toString()
        )
        // When Bluetooth is switched off, only a toast is shown: the UI, the list and the timer
        // stay as they are.
        if (!BleManager.getInstance().isBlueEnable()) {
            ToastUtils.showLong("请打开蓝牙")
        } else {
            val binding = binding
            if (binding != null) {
                binding.titleText.visibility = View.INVISIBLE
                binding.rippleView.visibility = View.VISIBLE
                binding.rippleView.startRipple()
                binding.subtitleText.visibility = View.VISIBLE
                binding.confirmButton.isEnabled = false
            }
            // Replaces the list with an empty one, so results from a previous scan are dropped.
            bleScanAdapter.submitList(ArrayList())
            // Calling start again restarts the timer from the full 15 seconds.
            scanTimer.start()
            BleConfigManager.startScanFor(object : ScanBleListener {
                override fun scanDevice(device: BleDevice?) {
                    // Devices are matched by MAC address, so a device reported more than once is
                    // added only once.
                    for (bleScanData in bleScanAdapter.items) {
                        if (bleScanData.bleDevice?.mac == device?.mac) {
                            return
                        }
                    }
                    // Uses the binding captured when the scan started. When the first new device
                    // arrives, the ripple gives way to the title and the list.
                    binding?.let { currentBinding ->
                        currentBinding.titleText.visibility = View.VISIBLE
                        currentBinding.rippleView.stopRipple()
                        currentBinding.rippleView.visibility = View.GONE
                    }
                    bleScanAdapter.add(BleScanData(device, 0))
                }

                override fun scanFinish(scanResultList: MutableList<BleDevice>) {
                }
            }, 15000L)
        }
    }

    override fun onPause() {
        super.onPause()
        DebugLog.instance.logKeyValue(simpleName, "onPause", "onPause", "onPause")
    }

    override fun onResume() {
        super.onResume()
        // The scan waits 500 ms and runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed before the delay ends.
        if (firstResume) {
            lifecycleScope.launch {
                delay(500L)
                startScan()
            }
            firstResume = false
        }
        DebugLog.instance.logKeyValue(simpleName, "onResume", "onResume", "onResume")
    }

    companion object Factory {
        fun create() = BleScanFragment()
    }
}
