/*
 * Bike function entry: describe and name must be passed; id defaults to 0, other strings to empty.
 */
package cn.dalvero.lyva.data.bike

import java.io.Serializable

data class BikeMainFunctionData(
    var describe: String?,
    var name: String?,
    var id: Int? = 0,
    var model: String? = "",
    var module: String? = "",
    var inside: String? = "",
    var remark: String? = ""
): Serializable
