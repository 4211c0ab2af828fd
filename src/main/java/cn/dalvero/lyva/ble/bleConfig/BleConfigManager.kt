package cn.dalvero.lyva.ble.bleConfig

import kotlinx.coroutines.Dispatchers
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.interfaces.bleListener.ScanBleListener
import cn.dalvero.lyva.utils.common.DebugLog
import e3.a_2
import g3.g_2
import h3.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object BleConfigManager {
    private val TAG = "BleConfigManager"

    private val scopeLazy = lazy { createScope() }

    private val scope: CoroutineScope
        get() = scopeLazy.value

    private fun createScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }

    fun init(app: BaseApplication) {
        a_2.n()
            .g(true)
            .K(0, 1000)
            .J(5000)
            .H(15000)
            .v(app)
        val bleScanRuleConfig = j3.b_2.a_2()
            .c(true, "DalveRo")
            .d(-1) // setScanTimeOut
            .b()
        a_2.n().w(bleScanRuleConfig) // 全局设置扫描Config 也可在扫描时设置
    }

    fun isScanning(): Boolean {
        // Compares by reference, which holds for enum-style constants.
        return a_2.n().t() === c_2.STATE_SCANNING
    }

    fun startScan(scanBleListener: ScanBleListener) {
        // A timeout of -1 is passed straight into the scan rule, unlike the 15000 ms default.
        startScanFor(scanBleListener, -1L)
    }

    fun startScanFor(scanBleListener: ScanBleListener, timeout: Long = 15000L, name: String = "DalveRo-Smart") {
        // Serialises rule updates and the stop call so two callers cannot interleave them.
        synchronized(this) {
            val bleScanRuleConfig = j3.b_2.a_2()
                .c(true, name)
                .d(timeout) // setScanTimeOut
                .b()
            a_2.n().w(bleScanRuleConfig) // 全局设置扫描Config 也可在扫描时设置
            // A running scan is stopped before a new one, since the rule set above applies to the
            // next scan.
            if (a_2.n().t() == c_2.STATE_SCANNING) {
                stopScan()
            }
            scope.launch {
                // Waits one second after stopping before starting again; the launch runs outside
                // the lock, so the caller does not block.
                delay(1000)
                a_2.n().G(object : g_2() {
                    override fun a(bleDevice: h3.b_2?) {
                        DebugLog.instance.logKeyValue(
                            TAG,
                            "onScanning",
                            "bleDevice",
                            "${bleDevice?.d()}-${bleDevice?.c()}"
                        )
                        // The device can be null; it is forwarded unchanged.
                        scanBleListener.scanDevice(bleDevice)
                    }

                    override fun b(success: Boolean) {
                        DebugLog.instance.logKeyValue(
                            TAG,
                            "onScanStarted",
                            "success",
                            success.toString()
                        )
                    }

                    override fun d(scanResultList: MutableList<h3.b_2>?) { }
                })
            }
        }
    }

    fun stopScan() {
        // Exceptions from stopping are printed and swallowed so a restart can go on.
        try {
            a_2.n().a()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
