/*
 * Holds one activity entry: text fields, an integer type code and big and small image URLs, all
 * nullable, defaulting to empty or zero.
 */
package cn.dalvero.lyva.data.common

import java.io.Serializable

data class HomeActivityData constructor(
        var activityName : String?="",
        var imageUrlBig : String?="",
        var imageUrlSmall : String?="",
        var chinese : String?="",
        var activityDescribe : String?="",
        var activityType : Int?=0,
) :Serializable
