package stub.server

import stub.server.BackendServer.Refusal

/**
 * Sharing a bike (members, share link, joining by the link's number, removing, leaving) and its
 * geo-fences. A share link's number lets one account join; up to 5 members.
 */
internal fun BackendServer.shareFenceRoutes() {
    get("bike/shares") { call ->
        val b = bikes.held(call, owner = true)
        b.members.entries.mapIndexed { i, (phone, joined) ->
            val account = accounts[phone].orEmpty()
            mapOf("id" to i + 1, "code16" to b.code16, "memberUserCode" to account["userCode"],
                "memberCellphone" to phone.take(3) + "****" + phone.takeLast(4), "memberUserName" to account["nickname"],
                "memberAvatarUrl" to account["avatarUrl"], "createTime" to joined, "updateTime" to joined, "nickName" to account["nickname"])
        }
    }
    // {code16}: a new link; the number in it replaces the last one
    post("bike/share/link") { call ->
        val b = bikes.held(call, owner = true)
        val number = (10000000..99999999).random().toString()
        b.shareNumber = number
        mapOf("imageUrl" to "", "shareUrl" to "${baseUrl}bike/share/join?number=$number", "title" to "邀请你共享我的车辆",
            "content" to "${accounts[call.phone]?.get("nickname")}邀请你共享「${b.name()}」，打开链接即可加入")
    }
    // {number}: what the link's page does for the signed-in account that opens it
    post("bike/share/join") { call ->
        val number = call.param("number")
        val b = bikes.all.firstOrNull { number != null && it.shareNumber == number } ?: throw Refusal(501, "分享链接已失效")
        val phone = call.phone!!
        when {
            b.owner == phone -> throw Refusal(501, "不能共享自己的车辆")
            phone in b.members -> throw Refusal(501, "你已在共享成员中")
            b.members.size >= 5 -> throw Refusal(501, "共享成员已满")
        }
        b.shareNumber = null
        b.members[phone] = time()
        bikes.notify(b, listOfNotNull(b.owner), notifyTypes[1], "${accounts[phone]?.get("nickname")}已加入「${b.name()}」的车辆共享")
        bikes.notify(b, listOf(phone), notifyTypes[1], "你已加入「${b.name()}」的车辆共享")
        null
    }
    // {code16, memberUserCode}
    post("bike/share/remove") { call ->
        val b = bikes.held(call, owner = true)
        val phone = b.members.keys.firstOrNull { userCode(it) == call.param("memberUserCode") } ?: throw Refusal(501, "共享成员不存在")
        b.members.remove(phone)
        bikes.notify(b, listOf(phone), notifyTypes[1], "车主已将你移出「${b.name()}」的车辆共享")
        null
    }
    // {code16}: a member leaves
    post("bike/share/leave") { call ->
        val b = bikes.held(call)
        if (b.owner == call.phone) throw Refusal(501, "车主请解绑车辆")
        b.members.remove(call.phone)
        bikes.notify(b, listOfNotNull(b.owner), notifyTypes[1], "${accounts[call.phone]?.get("nickname")}已退出「${b.name()}」的车辆共享")
        null
    }

    get("bike/fences") { call -> bikes.held(call).fences }
    // {code16, name, longitude, latitude, radius (m), status 0/1}
    post("bike/fence/add") { call ->
        val b = bikes.held(call)
        if (b.fences.size >= 10) throw Refusal(501, "最多设置10个围栏")
        val fence = mutableMapOf<String, Any?>("fenceId" to ++bikes.lastId, "userCode" to userCode(call.phone), "code16" to b.code16,
            "createTime" to time())
        setFence(b, fence, call, listOf("name", "longitude", "latitude", "radius"), "0")
        b.fences += fence
        null
    }
    // {code16, fenceId, and any of status, name, longitude, latitude, radius}
    post("bike/fence/update") { call ->
        val b = bikes.held(call)
        setFence(b, fence(b, call), call, listOf("name", "longitude", "latitude", "radius").filter { call.param(it) != null }, null)
        null
    }
    // {code16, name, fenceId}
    post("bike/fence/delete") { call ->
        val b = bikes.held(call)
        val fence = fence(b, call)
        if (fence["name"] != call.param("name")) throw Refusal(501, "围栏不存在")
        b.fences.remove(fence)
        null
    }
}

private fun fence(b: Bike, call: BackendServer.Call) =
    b.fences.firstOrNull { it["fenceId"].toString() == call.param("fenceId") } ?: throw Refusal(501, "围栏不存在")

/** Checks and sets the given keys and status (status: when absent, else unchanged) of fence. */
private fun setFence(b: Bike, fence: MutableMap<String, Any?>, call: BackendServer.Call, keys: List<String>, status: String?) {
    val values = keys.associateWith { call.param(it) }
    val name = values["name"]?.trim()
    if ("name" in values && name.isNullOrEmpty()) throw Refusal(501, "请输入围栏名称")
    if (name != null && b.fences.any { it !== fence && it["name"] == name }) throw Refusal(501, "围栏名称已存在")
    val lon = values["longitude"]?.toDoubleOrNull()
    val lat = values["latitude"]?.toDoubleOrNull()
    if ("longitude" in values && (lon == null || lon !in -180.0..180.0) || "latitude" in values && (lat == null || lat !in -90.0..90.0)) {
        throw Refusal(501, "请划定围栏范围")
    }
    val radius = values["radius"]?.toDoubleOrNull()?.toLong()
    if ("radius" in values && (radius == null || radius !in 50..50_000)) throw Refusal(501, "请设置范围半径")
    val state = call.param("status") ?: status
    if (state != null && state != "0" && state != "1") throw Refusal(501, "参数错误")
    name?.let { fence["name"] = it }
    lon?.let { fence["longitude"] = it }
    lat?.let { fence["latitude"] = it }
    radius?.let { fence["radius"] = it }
    state?.let { fence["status"] = it.toInt() }
    fence["updateTime"] = time()
}
