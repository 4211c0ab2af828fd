/*
 * Pairs a count string with an optional body result, null unless given.
 */
package cn.dalvero.lyva.data.sport

data class SportResultData(
        val sportRecipeCount: String?,
        val userBodyInvestigation: SportUserBodyResultData? = null
)
