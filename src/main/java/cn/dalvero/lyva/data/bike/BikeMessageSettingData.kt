/*
 * Groups notification setting entries under a name; the list stays null until it is assigned.
 */
package cn.dalvero.lyva.data.bike

data class BikeMessageSettingData(
    var name: String? = "",
    var list: List<BikeMessageSettingChildData>? = null,
)
