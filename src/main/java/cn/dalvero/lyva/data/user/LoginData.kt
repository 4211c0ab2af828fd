/*
 * Data holder for five nullable values, one a nested UserInfoData; equality compares all five.
 */
package cn.dalvero.lyva.data.user

data class LoginData(
    var action: String?,
    var cellphone: String?,
    var appToken: String?,
    var userInfo: UserInfoData?,
    var remind: String?
)
