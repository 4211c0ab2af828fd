/*
 * Holds light settings, storing color, bright and status as strings, plus a colorList.
 */
package cn.dalvero.lyva.data.bike

data class BikeAtmosphereLightsData(
    var color: String,
    var bright: String,
    var status: String,
    var colorList: List<String>,
)
