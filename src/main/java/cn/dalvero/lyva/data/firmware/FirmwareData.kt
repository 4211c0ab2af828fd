/*
 * Mutable firmware record of ten non-null strings with no defaults, so each must be passed at
 * construction.
 */
package cn.dalvero.lyva.data.firmware

data class FirmwareData(
    var firmwareType: String,
    var companyName: String,
    var firmwareId: String,
    var version: String,
    var busAddress: String,
    var companyId: String,
    var partProductId: String,
    var firmwareName: String,
    var partProductType: String,
    var partProductName: String,
) {

}
