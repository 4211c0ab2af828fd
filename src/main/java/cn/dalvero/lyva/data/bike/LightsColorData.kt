/*
 * Mutable light color entry with a name; isSelect defaults to false.
 */
package cn.dalvero.lyva.data.bike

data class LightsColorData(
    var color: String,  // 颜色
    var name: String,  // 名称
    var isSelect: Boolean = false  // 是否选择
)
