package stub.server

import stub.server.BackendServer.Refusal

/**
 * Watches: the stand-in watch of Seeds is looked up by its Bluetooth address and bound to one
 * account at a time (the account's "watches": watchId and bind time); user/devices lists the
 * caller's watches and verify tells whether a watch is bound to a user code.
 */
internal fun BackendServer.watchRoutes() {
    @Suppress("UNCHECKED_CAST")
    fun watches(account: MutableMap<String, Any?>) =
        account.getOrPut("watches") { mutableListOf<Map<String, String>>() } as MutableList<Map<String, String>>
    fun holder(watchId: String?) = accounts.values.firstOrNull { account -> watches(account).any { it["watchId"] == watchId } }
    // {btMac} -> WatchInfoData, null when no watch has that address
    post("watch/query") { call ->
        if (!Seeds.WATCH_MAC.equals(call.param("btMac"), ignoreCase = true)) return@post null
        val holder = holder(Seeds.WATCH_ID)
        mapOf("watchId" to Seeds.WATCH_ID, "createTime" to null, "updateTime" to null, "prefixName" to Seeds.WATCH_NAME,
            "color" to Seeds.WATCH_COLOR, "brand" to "DalveRo", "buyDate" to null, "btMac" to Seeds.WATCH_MAC,
            "productionDate" to Seeds.WATCH_PRODUCTION_DATE, "storeId" to null, "storeName" to null,
            "realName" to holder?.get("realName"), "cellphone" to holder?.get("cellphone"), "identityNo" to null, "iccId" to null,
            "gpsCode" to null, "bikeExpireDate" to null, "imageUrl" to image(Seeds.WATCH_MODEL), "bindState" to (holder != null))
    }
    // {watchId}
    post("watch/add") { call ->
        val watchId = call.param("watchId")
        if (watchId != Seeds.WATCH_ID) throw Refusal(501, "手表不存在")
        val account = accounts.getValue(call.phone!!)
        when (holder(watchId)) {
            null -> watches(account).add(mapOf("watchId" to watchId, "createTime" to now()))
            account -> {}
            else -> throw Refusal(501, "手表已被绑定")
        }
        null
    }
    // {watchId}
    post("watch/delete") { call ->
        if (!watches(accounts.getValue(call.phone!!)).removeIf { it["watchId"] == call.param("watchId") }) throw Refusal(501, "手表不存在")
        null
    }
    // -> List<UserDeviceData>
    get("user/devices") { call ->
        val account = accounts.getValue(call.phone!!)
        watches(account).map {
            mapOf("watchId" to it["watchId"], "createTime" to it["createTime"], "userCode" to account["userCode"],
                "cellphone" to account["cellphone"], "masterPhone" to account["cellphone"], "realName" to account["realName"],
                "masterName" to account["nickname"], "color" to Seeds.WATCH_COLOR, "model" to Seeds.WATCH_MODEL,
                "watchMac" to Seeds.WATCH_MAC, "nickname" to Seeds.WATCH_NAME + "-" + Seeds.WATCH_MAC.replace(":", "").takeLast(4),
                "productionDate" to Seeds.WATCH_PRODUCTION_DATE, "platform" to null, "iccId" to null, "gpsCode" to null,
                "watchUrl" to image(Seeds.WATCH_MODEL), "type" to "主用户")
        }
    }
    // ?bindId=<user code>&watchId= -> whether that user has the watch bound
    get("verify") { call -> holder(call.param("watchId"))?.get("userCode").let { it != null && it == call.param("bindId") } }
}
