/*
 * Holds a consultant's avatar URL, nickname and code, all nullable and mutable.
 */
package cn.dalvero.lyva.data.bike

data class ConsultantInfoData(
    var avatarUrl: String?,  // 顾问头像
    var nickname: String?,  // 顾问昵称
    var consultantCode: String?  // 顾问编码
)
