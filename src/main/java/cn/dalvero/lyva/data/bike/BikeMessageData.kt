/*
 * Pairs a date string with an optional, nullable list of records.
 */
package cn.dalvero.lyva.data.bike

data class BikeMessageData(var date: String, var list: List<BikeMessageChildData>? = null)
