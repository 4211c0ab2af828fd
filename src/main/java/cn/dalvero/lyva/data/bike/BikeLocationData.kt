/*
 * Carries a bike's place names, coordinates, sampling and start times and ride readings;
 * Serializable, so instances can pass through Java serialization.
 */
package cn.dalvero.lyva.data.bike

import java.io.Serializable

data class BikeLocationData(
    var province: String?,
    var city: String?,
    var county: String?,
    var address: String?,
    var latitude: Double?,
    var longitude: Double?,
    var locationSamplingTime: Long?,
    var startTime: Long,
    var currentIntensity: String,
    var heart: String,
    var milage: String,
    var acc: Int = 0
):Serializable
