/*
 * Sets up the FastBle BleManager singleton and runs BLE scans that match on device name. Each
 * device found is passed to a ScanBleListener. init must run before any scan, because every scan
 * relies on the configured BleManager. The scan rule is global state in BleManager. startScanFor
 * replaces it on every call, so the rule set in init only holds until the first scan. Scans start
 * on an IO coroutine about one second after the request.
 */
package cn.dalvero.lyva.ble.bleConfig

import kotlinx.coroutines.Dispatchers
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.interfaces.bleListener.ScanBleListener
import cn.dalvero.lyva.utils.common.DebugLog
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BleConfigManager {
    private val TAG = "BleConfigManager"

    /**
     * The coroutine scope is created on first use, which is the first scan, not at object load.
     */
    private val scopeLazy = lazy { createScope() }

    private val scope: CoroutineScope
        get() = scopeLazy.value

    private fun createScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }

    /**
     * Reconnect attempts are set to zero, so dropped connections are not retried by BleManager.
     * The operation timeout is 5000 ms and the connect timeout is 15000 ms.
     */
    fun init(app: BaseApplication) {
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(0, 1000)
            .setOperateTimeout(5000)
            .setConnectOverTime(15000)
            .init(app)
        val bleScanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "DalveRo")
            .setScanTimeOut(-1)
            .build()
        BleManager.getInstance().initScanRule(bleScanRuleConfig) // 全局设置扫描Config 也可在扫描时设置
    }

    fun isScanning(): Boolean {
        return BleManager.getInstance().getScanSate() === BleScanState.STATE_SCANNING
    }

    fun startScan(scanBleListener: ScanBleListener) {
        // Passes -1 as the timeout and keeps the default name "DalveRo-Smart".
        startScanFor(scanBleListener, -1L)
    }

    fun startScanFor(scanBleListener: ScanBleListener, timeout: Long = 15000L, name: String = "DalveRo-Smart") {
        // The lock covers only the rule update and the stop of an active scan. The scan itself
        // begins later, inside the launched coroutine.
        synchronized(this) {
            val bleScanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, name)
                .setScanTimeOut(timeout)
                .build()
            BleManager.getInstance().initScanRule(bleScanRuleConfig) // 全局设置扫描Config 也可在扫描时设置
            // Any running scan is cancelled so the next scan runs under the new rule.
            if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                stopScan()
            }
            scope.launch {
                delay(1000)
                BleManager.getInstance().scan(object : BleScanCallback() {
                    override fun onScanning(bleDevice: BleDevice?) {
                        DebugLog.instance.logKeyValue(
                            TAG,
                            "onScanning",
                            "bleDevice",
                            "${bleDevice?.name}-${bleDevice?.mac}"
                        )
                        // Each result, including a null device, is forwarded to the listener as
                        // received.
                        scanBleListener.scanDevice(bleDevice)
                    }

                    override fun onScanStarted(success: Boolean) {
                        DebugLog.instance.logKeyValue(
                            TAG,
                            "onScanStarted",
                            "success",
                            success.toString()
                        )
                    }

                    // The finished callback does nothing, so the listener gets no signal when a
                    // timed scan ends, and the result list is discarded.
                    override fun onScanFinished(scanResultList: MutableList<BleDevice>?) { }
                })
            }
        }
    }

    fun stopScan() {
        try {
            // Exceptions from cancelScan are printed and swallowed, so stopScan never throws to
            // its callers.
            BleManager.getInstance().cancelScan()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
