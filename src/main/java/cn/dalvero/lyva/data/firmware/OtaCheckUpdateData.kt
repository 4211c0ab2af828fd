/*
 * Mutable data class carrying the fields of a firmware update check; every value is required and
 * non-null, and implementing Serializable allows Java object serialization.
 */
package cn.dalvero.lyva.data.firmware

import java.io.Serializable

data class OtaCheckUpdateData(
    var firmwareId: String,
    var companyCode: String,
    var partProductId: String,
    var currentVersion: String,
    var upgradeVersion: String,
    var upgradeContent: String,
    var upgrade: Boolean,
    var firmwareType: String,
    var otaEnable: Boolean,
    var otaReason: String
): Serializable
