/*
 * Mutable holder for one bike's details, such as identifiers, model, charge percentage, GPS data
 * and timestamps, with every field nullable except isSelect, which defaults to false.
 */
package cn.dalvero.lyva.data.bike

/**
 * Because sleep has no default, a caller that leaves out isSelect must pass sleep by name.
 */
data class UserBikeData(
    var code16: String?,
    var model: String?,
    var acc: Int?,
    var defend: Int?,
    var electricQuantityPct: Int?,
    var nickname: String?,
    var share: Boolean?,
    var bikeImageUrl: String?,
    var gpsId: String?,
    var gpsSignal: Int?,
    var userId: String?,
    var mac: String?,
    var createTime: String?,
    var productionDate: String?,
    var isSelect : Boolean = false,
    var sleep : Int?
)
