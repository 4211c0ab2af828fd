/*
 * Name and hint pair, both nullable and defaulting to empty, so it can be built without arguments.
 */
package cn.dalvero.lyva.data.common

data class MotionData constructor(
var  name:String? = "",
var  hint:String? = ""
)
