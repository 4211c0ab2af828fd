/*
 * Only the image id has a default (null); the description must be passed, though null is allowed.
 */
package cn.dalvero.lyva.data.common

data class BikeFencePopData(
    var imageResId: Int?=null,
    var introduceDescribe:String?
)
