/*
 * Mutable data class grouping a FirmwareData with its crc, file length, block count and packet
 * strings.
 */
package cn.dalvero.lyva.data.firmware

data class OtaLatestVersionData(
    var crc: String,
    var update: Boolean,
    var blockNum: Int,
    var firmware: FirmwareData,
    var fileLength: Int,
    var firmwarePacket: List<String>
)
