/*
 * Pairs a nullable unit string with a list of x/y data points.
 */
package cn.dalvero.lyva.data.bike

import java.io.Serializable

data class CyclingItemData(
    val unit: String?,
    val list: List<CyclingListData>
) : Serializable
