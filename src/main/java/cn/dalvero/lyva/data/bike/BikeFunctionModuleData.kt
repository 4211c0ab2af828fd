/*
 * Groups function entries into three nullable lists. A positional call takes setModule3 first and
 * setModule1 last.
 */
package cn.dalvero.lyva.data.bike

data class BikeFunctionModuleData(
    var setModule3: List<BikeFunctionData>?,
    var setModule2: List<BikeFunctionData>?,
    var setModule1: List<BikeFunctionData>?
)
