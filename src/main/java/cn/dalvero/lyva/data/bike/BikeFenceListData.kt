/*
 * Holds one fence record: a centre point, a radius, a status and timestamps. Every field is
 * nullable, and the class is Java-serializable.
 */
package cn.dalvero.lyva.data.bike

import java.io.Serializable

data class BikeFenceListData(
    var fenceId: Long?,
    var userCode: String?,
    var code16: String?,
    var name: String?,
    var longitude: Double?,
    var latitude: Double?,
    var radius: Long?,
    var status: Int?,
    var createTime: String?,
    var updateTime: String?
):Serializable
