/*
 * Carries one record of a user's details, habit, recipe text and creation time, each kept as a
 * nullable String.
 */
package cn.dalvero.lyva.data.sport

import java.io.Serializable

/**
 * No field has a default, so all nine must be passed. Serializable works because every property is
 * a String.
 */
data class SportRecipelData(var id: String?,
                            var userCode: String?,
                            var birthday: String?,
                            var sex: String?,
                            var weight: String?,
                            var height: String?,
                            var habit: String?,
                            var recipe: String?,
                            var createTime: String?) : Serializable
