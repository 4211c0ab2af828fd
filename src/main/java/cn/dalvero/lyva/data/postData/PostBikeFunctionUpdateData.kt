/*
 * Holds five string fields, all defaulting to empty; only instructionNumber cannot be null.
 */
package cn.dalvero.lyva.data.postData

data class PostBikeFunctionUpdateData(
    var code16: String? = "",
    var name: String? = "",
    var settingValue: String? = "",
    var channel: String? = "",
    var instructionNumber: String = ""
)
