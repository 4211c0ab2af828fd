/*
 * Describes one share record: member user code, phone, name, avatar, nickname and timestamps, all
 * nullable without defaults.
 */
package cn.dalvero.lyva.data.bike

data class BikeShareData(
    var id: Int?,
    var code16: String?,
    var memberUserCode: String?,
    var memberCellphone: String?,
    var memberUserName: String?,
    var memberAvatarUrl: String?,
    var createTime: String?,
    var updateTime: String?,
    var nickName: String?
)
