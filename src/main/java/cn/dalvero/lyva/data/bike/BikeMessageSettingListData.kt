/*
 * Combines a notification setting entry's fields with a group name in one row, so a single list
 * can hold both.
 */
package cn.dalvero.lyva.data.bike

data class BikeMessageSettingListData(
    var name: String? = "",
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
    var settingValue: Int = 1,
    val createTime: String? = ""
){
    /**
     * True only when name is non-null and has at least one character; otherwise the row is a plain
     * entry.
     */
    val isSection: Boolean
        get() {
            return !name.isNullOrEmpty()
        }
}
