/*
 * Mutable aggregate of a user's trips: ride count plus summed mileage, calories and time.
 */
package cn.dalvero.lyva.data.user

data class UserTripTotalData(
        var rideCount:Int,
        var totalMilage:Double,
        var totalCalories:Double,
        var totalTime:Double
)
