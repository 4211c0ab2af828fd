/*
 * Holds brush record fields as nullable strings, all defaulting to empty except deviceInfo.
 */
package cn.dalvero.lyva.data.postData

import cn.dalvero.lyva.utils.common.BatteryOptimizationHelper

data class PostBrushData(
    var code16: String? = "",
    var operationTime: String? = "",
    var instruction: String? = "",
    var instructionChannel: String? = "",
    var result: String? = "",
    var finalResult: String? = "",
    var duration: String? = "",
    var dataPacket: String? = "",
    var signal: String? = "",
    var instructionNumber: String? = "",
    var deviceInfo: String? = BatteryOptimizationHelper.defaultInstructionNumber()
)
