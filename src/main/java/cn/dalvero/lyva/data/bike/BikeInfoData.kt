/*
 * Holds one bike's record as nullable strings plus a nullable binding flag, with equality, copy
 * and toString generated from every field.
 */
package cn.dalvero.lyva.data.bike

/**
 * Every property is a nullable var, so any field may be absent or changed later, and changing one
 * on an instance stored in a hash set or used as a map key changes its hash code.
 */
data class BikeInfoData(
        var code16: String?,
        var nickname: String?,
        var createTime: String?,
        var updateTime: String?,
        var prefixName: String?,
        var model: String?,
        var color: String?,
        var brand: String?,
        var buydate: String?,
        var chassisNumber: String?,
        var motorNumber: String?,
        var battery: String?,
        var gpsId: String?,
        var btMac: String?,
        var productionDate: String?,
        var storeId: String?,
        var storeName: String?,
        var realName: String?,
        var cellphone: String?,
        var identityNo: String?,
        var iccId: String?,
        var gpsCode: String?,
        var ctrVersion: String?,
        var bikEexpireDate: String?,
        var bikeImageUrl: String?,
        var version: String?,
        var userId: String?,
        var bindState: Boolean?
)
