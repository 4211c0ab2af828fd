/*
 * Holds a named range whose range and coordinates are kept as strings, not numbers.
 */
package cn.dalvero.lyva.data.bike

data class BikeFenceRangeData(
    var name: String?,
    var range: String?,
    var latitude: String?,
    var longitude: String?
)
