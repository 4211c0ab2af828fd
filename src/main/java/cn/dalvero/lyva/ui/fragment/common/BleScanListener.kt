/*
 * Scan callback that waits for the device whose MAC matches the current bike controller, then
 * stops scanning and tells the fragment; finished scan lists are ignored.
 */
package cn.dalvero.lyva.ui.fragment.common

import bleconnection.BleConnectionManager

import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import cn.dalvero.lyva.interfaces.bleListener.ScanBleListener

import com.clj.fastble.data.BleDevice

class BleScanListener(private val fragment: DeviceNewFragment) : ScanBleListener {

    override fun scanFinish(scanResultList: List<BleDevice?>?) {}

    override fun scanDevice(device: BleDevice?) {
        // A null controller and a null device also compare equal here, since null == null.
        if (BleConnectionManager.bikeController?.mac == device?.mac) {
            BleConfigManager.stopScan()
            fragment.onTargetFound()
        }
    }
}
