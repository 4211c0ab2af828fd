/*
 * Mutable rank entry; nullable fields default to empty strings, rank to 0.
 */
package cn.dalvero.lyva.data.common

data class RankData(
    var userCode: String? = "",
    var nickname: String? = "",
    var avatarUrl: String? = "",
    var rank: Int? = 0,
    var totalMilage: String? = ""
) {

}
