/*
 * Sport entry with name, image URLs and a consultant code; Serializable, and every field defaults
 * to empty.
 */
package cn.dalvero.lyva.data.common

import java.io.Serializable

data class HomeSportData constructor(
        var name: String?="",
        var imageUrlBig: String?="",
        var imageUrlSmall: String?="",
        var chinese: String?="",
        var consultantCode: String?=""
):Serializable
