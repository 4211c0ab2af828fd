/*
 * Pairs a name with examStatus, which defaults to 0 when omitted.
 */
package cn.dalvero.lyva.data.bike

data class BikeExamData(
    var name: String,
    var examStatus: Int = 0,
)
