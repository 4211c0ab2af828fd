/*
 * One serializable data point: an integer x paired with a Double y.
 */
package cn.dalvero.lyva.data.bike

import java.io.Serializable

data class CyclingListData(
    val x: Int,
    val y: Double
) : Serializable
