package cn.dalvero.lyva.data.bike

import java.io.Serializable

/**
 * Every metric is kept as a nullable String, so callers must parse and null-check before doing
 * arithmetic; implementing Serializable lets the whole record travel in an Intent or Bundle.
 */
data class CyclingDetailData(
    val userCode: String?,  // 用户编码
    val serialNumber: String?,  // 序列号
    val terminalId: String?,  // 终端id
    val currentDate: String?,  // 当前日期
    val tookTime: String?,  // 耗时
    val aveHeartRate: String?,  // 平均心率
    val calories: String?,  // 卡路里
    val aveSpeed: String?,  // 平均速度
    val milage: String?,  // 里程
    val ascent: String?,  // 上升
    val descent: String?,  // 下降
    val maxAltitude: String?,  // 最高高度
    val minAltitude: String?,  // 最低高度
    val maxSpeed: String?,  // 最大速度
    val maxHeart: String?,  // 最大心率
    val tripUrl: String?  // 行程路径
) : Serializable
