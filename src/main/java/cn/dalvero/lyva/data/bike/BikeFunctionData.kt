/*
 * Describes one configurable function. The first five fields must be passed to the constructor.
 * The rest have defaults, and settingValue starts as "0".
 */
package cn.dalvero.lyva.data.bike

import java.io.Serializable

data class BikeFunctionData(
    var model: String?,
    var describe: String?,
    var module: String?,
    var name: String?,
    var remark: String?,
    var id: Int? = 0,
    var createTime: String? = "",
    var code16: String? = "",
    var settingValue: String? = "0",
    var channel: String? = "",
    var iconType: String? = "",
) : Serializable
