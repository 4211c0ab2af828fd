package stub.server

import stub.server.BackendServer.Refusal

/** Message kinds: name (the setting's notifyName too), key the list is asked by, description, settings group. */
val notifyTypes = listOf(
    listOf("电子围栏提醒", "fence", "车辆驶出已开启的电子围栏时提醒", "安全提醒"),
    listOf("车辆共享提醒", "share", "成员加入、退出或被移除共享时提醒", "安全提醒"),
    listOf("充电提醒", "charge", "电量低于20%时提醒", "电池提醒"),
    listOf("电池温度异常提醒", "batteryTemperature", "电池温度高于45°C时提醒", "电池提醒"),
    listOf("心率保护提醒", "heartRate", "骑行心率超过心率保护值时提醒", "骑行提醒")
)

private fun Message.fields() = mapOf("createTime" to time(time), "model" to bike.model, "deviceId" to bike.btMac, "code16" to bike.code16,
    "terminalId" to bike.gpsId, "notifyTag" to bike.name(), "notifyType" to type[0], "notifyTypeType" to type[1],
    "notifyContent" to content, "notifyForward" to type[1])

/**
 * Messages the server recorded for the account (see Bikes.notify): per kind the latest and the
 * unread count, pages of one kind (newest first, page from 0; reading a page marks it read), and
 * the per-bike switches that stop a kind from being recorded.
 */
internal fun BackendServer.notifyRoutes() {
    get("notify/summary") { call ->
        notifyTypes.mapIndexed { i, type ->
            val mine = bikes.messages.filter { it.phone == call.phone && it.type == type }
            val last = mine.lastOrNull()
            (last?.fields() ?: listOf("model", "deviceId", "code16", "terminalId", "notifyTag").associateWith { null } + mapOf("notifyType" to type[0],
                "notifyTypeType" to type[1], "notifyContent" to "暂无消息", "createTime" to "", "notifyForward" to type[1])) +
                mapOf("userCode" to userCode(call.phone), "unreadNum" to mine.count { !it.read }, "notifyEng" to type[1], "sort" to i, "imageUrl" to "")
        }
    }
    get("notify/list") { call ->
        val type = notifyTypes.firstOrNull { it[1] == call.param("notifyType") } ?: throw Refusal(501, "消息类型不存在")
        val page = call.param("page")?.toIntOrNull() ?: 0
        val size = call.param("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val mine = bikes.messages.filter { it.phone == call.phone && it.type == type }.reversed()
        val records = mine.drop(page * size).take(size).map {
            val fields = it.fields() + mapOf("id" to it.id.toString(), "userCode" to userCode(call.phone), "pusher" to "系统",
                "samplingTime" to time(it.time), "readStatus" to if (it.read) 1 else 0)
            it.read = true
            fields
        }
        mapOf("total" to mine.size, "records" to records)
    }
    get("notify/types") { notifyTypes.map { mapOf("notifyType" to it[0], "notifyEng" to it[1], "notifyDescription" to it[2]) } }
    get("notify/settings") { call ->
        val b = bikes.held(call)
        notifyTypes.groupBy { it[3] }.map { (group, types) ->
            mapOf("name" to group, "list" to types.map {
                mapOf("id" to it[1], "code16" to b.code16, "notifyName" to it[0], "notifyDescription" to it[2], "notifyType" to it[1],
                    "settingValue" to if ("${call.phone}|${b.code16}|${it[0]}" in bikes.notifyOff) 0 else 1, "createTime" to b.bindTime)
            })
        }
    }
    // {code16, notifyName, settingValue 0/1}
    post("notify/settings") { call ->
        val b = bikes.held(call)
        val type = notifyTypes.firstOrNull { it[0] == call.param("notifyName") } ?: throw Refusal(501, "消息类型不存在")
        val key = "${call.phone}|${b.code16}|${type[0]}"
        when (call.param("settingValue")) {
            "1" -> bikes.notifyOff.remove(key)
            "0" -> bikes.notifyOff.add(key)
            else -> throw Refusal(501, "参数错误")
        }
        null
    }
}
