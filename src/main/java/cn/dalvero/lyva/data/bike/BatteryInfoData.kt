/*
 * Holds battery readings in mutable fields; every constructor parameter is required, with none
 * defaulted.
 */
package cn.dalvero.lyva.data.bike

data class BatteryInfoData(
    var soc: Int,
    var temperature: Int,
    var isCharge: Int,
    var time: Long,
    var cycleTimes: Int,
    var sleep: Int,
)
