/*
 * Banner item whose two fields default to empty strings but also accept null.
 */
package cn.dalvero.lyva.data.common

data class BannerData (
    var name: String? = "",  // 图片URL
    var hint: String? = ""  // 图片下方文字描述
)
