/*
 * Holds one notification setting entry with its identifiers, name, description, type and an
 * integer setting value that defaults to 1.
 */
package cn.dalvero.lyva.data.bike

data class BikeMessageSettingChildData(
    val id: String? = "",

    val code16: String? = "",
    /**
     * 通知名称
     */
    val notifyName: String? = "",
    /**
     * 通知描述
     */
    val notifyDescription: String? = "",
    /**
     * 通知类型
     */
    var notifyType: String? = "",
    /**
     * 通知设置值
     */
    val settingValue: Int = 1,
    val createTime: String? = ""
)
