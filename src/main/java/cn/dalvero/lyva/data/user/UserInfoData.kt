/*
 * Holds one user's profile as a read-only value in which every field is a nullable string, so the
 * generated equality, hashing and copy cover all twenty properties.
 */
package cn.dalvero.lyva.data.user

/**
 * Height, weight and totalMilage are kept as text, so any caller doing arithmetic must parse them
 * and handle null or non-numeric values itself.
 */
data class UserInfoData
(
        val appToken: String?,
        val avatarUrl: String?,
        val bikePurpose:String?,
        val birthday:String?,
        val cellphone:String?,
        val createTime:String?,
        val height:String?,
        val idCard:String?,
        val identityNo:String?,
        val location:String?,
        val nickname: String?,
        val realName:String?,
        val sex: String?,
        val userCode: String?,
        val weight:String?,
        val work:String?,
        val rideLevel: String?,
        val totalMilage: String?,
        val signature: String?,
        val upush: String?
)
