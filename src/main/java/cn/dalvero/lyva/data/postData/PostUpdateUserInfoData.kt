/*
 * Holds a user's editable profile fields; every field is a nullable String defaulting to empty, so
 * an instance can name only some fields.
 */
package cn.dalvero.lyva.data.postData

data class PostUpdateUserInfoData(
    var nickname: String? = "",
    var cellphone: String? = "",
    var realName: String? = "",
    var idCard: String? = "",
    var height: String? = "",
    var weight: String? = "",
    var work: String? = "",
    var birthday: String? = "",
    var sex: String? = "",
    var location: String? = "",
    var signature: String? = ""
)
