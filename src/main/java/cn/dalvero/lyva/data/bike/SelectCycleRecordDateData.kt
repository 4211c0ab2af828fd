/*
 * Holds a date, its unit and a selection flag, unselected by default.
 */
package cn.dalvero.lyva.data.bike

data class SelectCycleRecordDateData(
    var date: String,
    var unit: String,
    var isSelect: Boolean = false
)
