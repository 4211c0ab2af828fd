/*
 * Activity listing record: only activityId is non-null, and every field must be passed because
 * none has a default.
 */
package cn.dalvero.lyva.data.common

data class CycleActivityData(
    var activityId: Long,
    var activityName: String?,
    var startTime: String?,
    var describeUrl: String?,
    var routeName: String?,
    var participants: String?,
    var type: String?,
)
