/*
 * Holds one user motion record as a mutable data class, with times, distances, calories, heart
 * rate, start and end points, addresses, emission, speed, cadence and an image. Every field but id
 * is a String, so callers parse any numbers themselves.
 */
package cn.dalvero.lyva.data.user

data class UserMotionData(
    var id: Int?,
    var createTime: String = "",
    var updateTime: String = "",
    var userCode: String = "",
    var serialNumber: String = "",
    var terminalId: String = "",
    var currentDate: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var tookTime: String = "",
    var milage: String = "",
    var calories: String = "",
    var aveHeartRate: String = "",
    var startLongitude: String = "",
    var startLatitude: String = "",
    var endLongitude: String = "",
    var endLatitude: String = "",
    var startAddress: String = "",
    var endAddress: String = "",
    var carbonEmission: String = "",
    var panelMilage: String = "",
    var paneleMilage: String = "",
    var aveSpeed: String = "",
    var cadence: String = "",
    var tripImage: String = ""
)
