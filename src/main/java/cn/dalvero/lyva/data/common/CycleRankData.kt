/*
 * Pairs a page of RankData entries with a separate userRank entry that may be null.
 */
package cn.dalvero.lyva.data.common

data class CycleRankData(
    var rank: PageData<RankData>,
    var userRank: RankData?,
)
