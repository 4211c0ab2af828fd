/*
 * Wraps a FastBle device with a type code and a pairing status that defaults to 0 (unpaired).
 */
package cn.dalvero.lyva.data.common

import com.clj.fastble.data.BleDevice

data class BleScanData(
    val bleDevice: BleDevice?,
    var type: Int,
    var status: Int = 0,   // 0为未配对,1为已配对
)
