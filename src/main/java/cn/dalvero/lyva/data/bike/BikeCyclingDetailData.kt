/*
 * Bundles a reassignable location list and detail with three read-only CyclingItemData series.
 */
package cn.dalvero.lyva.data.bike

data class BikeCyclingDetailData(
    var locationList: List<LocationListData>,
    var detail: CyclingDetailData,
    val heartList: CyclingItemData,
    val altitudeList: CyclingItemData,
    val speedList: CyclingItemData,
)
