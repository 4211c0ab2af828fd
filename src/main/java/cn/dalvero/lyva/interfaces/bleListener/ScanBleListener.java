/*
 * Scan callback: one call per found device, then the final list.
 */
package cn.dalvero.lyva.interfaces.bleListener;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public interface ScanBleListener {
    void scanDevice(BleDevice bleDevice);
    void scanFinish(List<BleDevice> list);
}
