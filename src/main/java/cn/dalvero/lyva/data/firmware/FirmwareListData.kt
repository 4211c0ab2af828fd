/*
 * Holds a firmware entry's title, name, versions and OTA state; only title and name are required.
 */
package cn.dalvero.lyva.data.firmware

data class FirmwareListData(
    var title: String,
    var name: String,
    var currentVersion: String = "",
    var isNewVersion: Boolean = false,
    var newVersion: String = "",
    var type: Int = -1,
    var otaEnable: Boolean = true,
    var otaReason: String = "",

    )
