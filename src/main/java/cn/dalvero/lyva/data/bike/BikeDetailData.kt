/*
 * Aggregates bike-related data; only userBike and service are non-null, so readers must null-check
 * the other five fields.
 */
package cn.dalvero.lyva.data.bike

import cn.dalvero.lyva.data.common.HomeSportData

data class BikeDetailData(
    var models: List<BikeMainFunctionData>?,
    var userBike: UserBikeData,
    var location: BikeLocationData?,
    var ride: List<BikeMainFunctionData>?,
    var lastTrip: CyclingDetailData?,
    var service: List<OwnerServiceData>,
    var sport: HomeSportData?,
)
