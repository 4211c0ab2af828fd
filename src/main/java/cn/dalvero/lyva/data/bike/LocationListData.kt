package cn.dalvero.lyva.data.bike

/**
 * Fields are non-null primitives, so every sample must carry all five values.
 */
data class LocationListData(
    val samplingTime: Long,  //采样时间
    val latitude: Double,  //纬度
    val longitude: Double,  //经度
    val direction: Float,  //运动方向
    val speed: Float  //运动速度
)
