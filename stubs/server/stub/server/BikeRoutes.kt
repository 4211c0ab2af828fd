package stub.server

import stub.server.BackendServer.Refusal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Seed of the backend stand-in: the one bike it starts with, unbound. Tests and the start command
 * bind it (bike info by code16, MAC or chassis number, then bind) and place
 * stub.bike.StubBike(MAC, KEY) on the radio. FIRMWARE_COMPANY is the manufacturer code its parts
 * report in their version replies.
 */
object DemoBike {
    const val CODE16 = "4C59564101000001"
    const val MAC = "C8:47:8C:10:00:01"
    const val CHASSIS_NUMBER = "LYV2024S100000001"
    const val GPS_ID = "860123450000001"
    const val MODEL = "LYVA S1"
    /** The handshake key the bike checks; bike info gives it as userId. */
    const val KEY = "K7Q2M9X4"
    const val FIRMWARE_COMPANY = "44520001"
}

/** A second seed bike, unbound, of the folding model: for a second bike on one account. */
object SecondBike {
    const val CODE16 = "4C59564303000002"
    const val MAC = "C8:47:8C:10:00:02"
    const val CHASSIS_NUMBER = "LYV2024C300000002"
    const val GPS_ID = "860123450000002"
    const val MODEL = "LYVA C3"
    const val KEY = "P3W8R5T1"
}

/** Model catalogue: what bike info shows for each model. */
val bikeModels = mapOf(
    DemoBike.MODEL to mapOf("brand" to "LYVA", "color" to "星空灰", "battery" to "48V 13Ah", "productionDate" to "2024-06-01"),
    SecondBike.MODEL to mapOf("brand" to "LYVA", "color" to "珍珠白", "battery" to "36V 10Ah", "productionDate" to "2024-09-01")
)

/** One bike: its identity and what the server keeps of it. owner and members are account phones. */
class Bike(val code16: String, val btMac: String, val chassisNumber: String, val gpsId: String, val model: String, val key: String) {
    var owner: String? = null
    var bindTime = ""
    var nickname = ""
    /** Member phone -> time joined. */
    val members = LinkedHashMap<String, String>()
    /** The number of the last share link, used up by the member who joins with it. */
    var shareNumber: String? = null
    /** Setting name -> value: function rows, light colour and brightness, intensities, heart-rate limit. */
    val settings = HashMap<String, String>()
    val fences = ArrayList<MutableMap<String, Any?>>()
    /** Part type (dcu, bms, ecu, mcu) -> what the part last reported: companyCode, hardwareId, version. */
    val parts = HashMap<String, Map<String, String>>()
    /** Firmware upgrade reports, in order. */
    val upgrades = ArrayList<Map<String, String?>>()
    val trips = ArrayList<Trip>()
    var soc = 100
    var charging = 0
    var temperature = 25
    var cycleTimes = 37
    var batteryTime = System.currentTimeMillis()
    var sleep = 0
    /** Power and armed state as the GPS terminal knows them (0/1). */
    var acc = 0
    var defend = 1

    fun holders() = listOfNotNull(owner) + members.keys

    fun name() = nickname.ifEmpty { model }
}

/** All bikes, the messages recorded for accounts and the uploaded operation logs. */
class Bikes {
    val all = ArrayList<Bike>()
    val messages = ArrayList<Message>()
    /** "phone|code16|notifyName" of the message kinds an account switched off for a bike. */
    val notifyOff = HashSet<String>()
    /** BLE operation logs (log/brush, bike/brush), as uploaded. */
    val log = ArrayList<Map<String, String?>>()
    /** The bike each account last named, for uploads that name none. */
    val current = HashMap<String, Bike>()
    var lastId = 0L

    init {
        val demo = Bike(DemoBike.CODE16, DemoBike.MAC, DemoBike.CHASSIS_NUMBER, DemoBike.GPS_ID, DemoBike.MODEL, DemoBike.KEY)
        all += demo
        all += Bike(SecondBike.CODE16, SecondBike.MAC, SecondBike.CHASSIS_NUMBER, SecondBike.GPS_ID, SecondBike.MODEL, SecondBike.KEY)
        // three rides the terminal reported before the bike was sold: 35, 3 and 1 days ago
        for ((i, days) in listOf(35, 3, 1).withIndex()) recordTrip(demo, loopRide(System.currentTimeMillis() - days * 86_400_000L, 30 + i * 15))
    }

    fun find(id: String?) = all.firstOrNull { b -> id != null && listOf(b.code16, b.btMac, b.chassisNumber, b.gpsId).any { it.equals(id, true) } }

    /** The bike named by code16 (gpsId, terminalId) that the caller holds; with owner, only its owner passes. */
    fun held(call: BackendServer.Call, owner: Boolean = false): Bike {
        val bike = find(call.param("code16") ?: call.param("gpsId") ?: call.param("terminalId"))
        if (bike == null || call.phone !in bike.holders()) throw Refusal(501, "车辆不存在或未绑定")
        if (owner && bike.owner != call.phone) throw Refusal(501, "仅车主可以操作")
        current[call.phone!!] = bike
        return bike
    }

    /** Records a message of kind type for each of phones unless they switched that kind off for the bike. */
    fun notify(bike: Bike, phones: Collection<String>, type: List<String>, content: String) {
        for (phone in phones) {
            if ("$phone|${bike.code16}|${type[0]}" !in notifyOff) messages += Message(++lastId, phone, bike, type, content, System.currentTimeMillis())
        }
    }
}

/** A message for one account; type is a row of notifyTypes. */
class Message(val id: Long, val phone: String, val bike: Bike, val type: List<String>, val content: String, val time: Long) {
    var read = false
}

fun time(ms: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

fun BackendServer.userCode(phone: String?) = phone?.let { accounts[it]?.get("userCode") } as String?

/** Settings whose values are checked: name -> allowed pattern. */
private val settingRules = mapOf(
    "automaticArming" to "[01]", "ambientLightSettings" to "[01]", "inductionUnlock" to "[012]",
    "passwordLockSettings" to "\\d{4,6}", "ambientLightColor" to "[0-9A-Fa-f]{6}", "ambientLightBright" to "[1-5]",
    "heartRateProtect" to "\\d{2,3}"
)

/** A change sent over the GPS channel needs the terminal awake. */
private fun remote(call: BackendServer.Call, bike: Bike) {
    if (call.param("channel") == "GPS" && bike.sleep == 1) throw Refusal(501, "车辆深休眠中，请连接蓝牙后操作")
}

/**
 * Bikes: the account's list, bike info, bind and unbind, name, function settings, intensity,
 * ambient light, battery and deep sleep, GPS commands and track, recommended stores, order, and the BLE operation logs.
 */
internal fun BackendServer.bikeRoutes() {
    get("bike/list") { call ->
        bikes.all.filter { call.phone in it.holders() }.map { b ->
            mapOf("code16" to b.code16, "model" to b.model, "acc" to b.acc, "defend" to b.defend, "electricQuantityPct" to b.soc,
                "nickname" to b.nickname, "share" to (b.owner != call.phone), "bikeImageUrl" to "", "gpsId" to b.gpsId,
                "gpsSignal" to if (b.sleep == 1) 0 else 4, "userId" to b.key, "mac" to b.btMac,
                "createTime" to (b.members[call.phone] ?: b.bindTime), "productionDate" to bikeModels[b.model]?.get("productionDate"),
                "isSelect" to false, "sleep" to b.sleep)
        }
    }
    // {code16} or {btMac} or {chassisNumber}; null when no bike has it. The key and the owner's
    // phone go only to its holders, and the key also to anyone while the bike is unbound.
    post("bike/info") { call ->
        val b = bikes.find(call.param("code16") ?: call.param("btMac") ?: call.param("chassisNumber")) ?: return@post null
        val holder = call.phone in b.holders()
        val model = bikeModels[b.model].orEmpty()
        mapOf("code16" to b.code16, "nickname" to b.nickname, "createTime" to b.bindTime, "updateTime" to b.bindTime,
            "prefixName" to "DalveRo-Smart", "model" to b.model, "color" to model["color"], "brand" to model["brand"],
            "buydate" to b.bindTime.take(10), "chassisNumber" to b.chassisNumber, "motorNumber" to "M" + b.chassisNumber.takeLast(8),
            "battery" to model["battery"], "gpsId" to b.gpsId, "btMac" to b.btMac, "productionDate" to model["productionDate"],
            "storeId" to null, "storeName" to null, "realName" to null, "cellphone" to b.owner.takeIf { holder },
            "identityNo" to null, "iccId" to "8986" + b.gpsId.takeLast(15), "gpsCode" to b.gpsId,
            "ctrVersion" to displayVersion(b, "mcu"), "bikEexpireDate" to null, "bikeImageUrl" to "",
            "version" to displayVersion(b, "dcu"), "userId" to b.key.takeIf { holder || b.owner == null }, "bindState" to (b.owner != null))
    }
    // {code16}: the caller becomes the owner of an unbound bike
    post("bike/bind") { call ->
        val b = bikes.find(call.param("code16")) ?: throw Refusal(501, "车辆不存在")
        if (b.owner != null) throw Refusal(501, "车辆已被绑定")
        b.owner = call.phone
        b.bindTime = time()
        null
    }
    // {code16}: the owner gives the bike up; members lose it and the bike's settings go
    post("bike/unbind") { call ->
        val b = bikes.held(call, owner = true)
        bikes.notify(b, b.members.keys, notifyTypes[1], "车主已解绑「${b.name()}」，车辆共享已结束")
        b.owner = null
        b.members.clear()
        b.shareNumber = null
        b.nickname = ""
        b.settings.clear()
        b.fences.clear()
        b.trips.clear()
        null
    }
    post("bike/nickname") { call ->
        val b = bikes.held(call, owner = true)
        val name = call.param("nickname")?.trim() ?: throw Refusal(501, "请输入昵称")
        if (name.isEmpty() || name.length > 16) throw Refusal(501, "昵称太长，请换一个昵称")
        b.nickname = name
        null
    }
    get("bike/functions") { call ->
        val b = bikes.held(call)
        val owner = b.owner == call.phone
        var id = 0
        fun row(module: String, name: String, describe: String, value: String?, remark: String? = null, icon: String = "right") =
            mapOf("model" to b.model, "describe" to describe, "module" to module, "name" to name, "remark" to remark, "id" to ++id,
                "createTime" to b.bindTime, "code16" to b.code16, "settingValue" to value, "channel" to "", "iconType" to icon)
        val s = b.settings
        mapOf(
            "setModule1" to listOfNotNull(row("1", "rideSet", "骑行设置", null),
                row("1", "bikeName", "车辆名称", b.name()).takeIf { owner },
                row("1", "bikeShare", "车辆共享", b.members.size.toString()).takeIf { owner }),
            "setModule2" to listOf(row("2", "electronicFence", "电子围栏", b.fences.size.toString()),
                row("2", "inductionUnlock", "感应解锁", s["inductionUnlock"] ?: "0", "手机靠近时自动解锁"),
                row("2", "passwordLockSettings", "密码锁设置", if (s["passwordLockSettings"] == null) "0" else "1"),
                row("2", "automaticArming", "自动设防", s["automaticArming"] ?: "0", "停车熄火后自动设防", "switch")),
            "setModule3" to listOfNotNull(row("3", "ambientLightSettings", "车语灯", s["ambientLightSettings"] ?: "0"),
                row("3", "bikeInfo", "车辆信息", null),
                row("3", "firmwareUpdate", "固件升级", if (firmwareParts.any { upgradable(b, it) }) "1" else "0").takeIf { owner })
        )
    }
    // the ride settings the bike's home shows: heart-rate limit, then the three assist intensities
    get("bike/ride") { call ->
        val s = bikes.held(call).settings
        val levels = listOf("低强度" to "lowIntensity", "中强度" to "mediumIntensity", "高强度" to "highIntensity")
            .zip(listOf("4", "7", "10")) { (label, key), default -> "$label-${s[key] ?: default}" }
        listOf(mapOf("describe" to "心率保护", "name" to "heartRateProtect", "module" to "ride", "inside" to (s["heartRateProtect"] ?: "150")),
            mapOf("describe" to "运动强度", "name" to "intensity", "module" to "ride", "inside" to levels.joinToString(",")))
    }
    // {code16, name, settingValue, channel, instructionNumber}
    post("bike/function") { call ->
        val b = bikes.held(call)
        val name = call.param("name") ?: throw Refusal(501, "参数错误")
        val value = call.param("settingValue") ?: ""
        if (settingRules[name]?.let { Regex(it).matches(value) } == false) throw Refusal(501, "设置值无效")
        remote(call, b)
        b.settings[name] = value
        null
    }
    // {code16, lowIntensity, mediumIntensity, highIntensity, channel, instructionNumber}: low < medium < high
    post("bike/intensity") { call ->
        val b = bikes.held(call)
        val keys = listOf("lowIntensity", "mediumIntensity", "highIntensity")
        val values = keys.map { call.param(it)?.toIntOrNull() ?: throw Refusal(501, "运动强度无效") }
        if (values != values.sorted().distinct()) throw Refusal(501, "运动强度需由低到高")
        remote(call, b)
        keys.forEachIndexed { i, k -> b.settings[k] = values[i].toString() }
        null
    }
    get("bike/lights") { call ->
        val s = bikes.held(call).settings
        mapOf("color" to (s["ambientLightColor"] ?: "FF0000"), "bright" to (s["ambientLightBright"] ?: "5"),
            "status" to (s["ambientLightSettings"] ?: "0"),
            "colorList" to listOf("FF0000", "FF7F00", "FFFF00", "00FF00", "00FFFF", "0000FF", "8B00FF", "FFFFFF"))
    }
    get("bike/battery") { call ->
        val b = bikes.held(call)
        mapOf("soc" to b.soc, "temperature" to b.temperature, "isCharge" to b.charging, "time" to b.batteryTime,
            "cycleTimes" to b.cycleTimes, "sleep" to b.sleep)
    }
    // {code16, instructionNumber}: deep sleep; it ends at the bike, not over the network
    post("bike/sleep") { call ->
        val b = bikes.held(call)
        when {
            b.sleep == 1 -> throw Refusal(501, "车辆已处于深休眠")
            b.charging == 1 -> throw Refusal(501, "充电中无法进入深休眠")
            b.acc == 1 -> throw Refusal(501, "请先关闭车辆电源")
        }
        b.sleep = 1
        null
    }
    // {gpsId, type, instructionNumber}: type 1 arm, 2 disarm, 3 power on, 4 power off, 5 find;
    // not armed while powered nor powered while armed, as the bike itself refuses
    post("bike/gps/command") { call ->
        val b = bikes.held(call)
        if (b.sleep == 1) throw Refusal(501, "车辆深休眠中，网络指令不可用")
        when (call.param("type")) {
            "1" -> if (b.acc == 1) throw Refusal(501, "请先关闭电源") else b.defend = 1
            "2" -> b.defend = 0
            "3" -> if (b.defend == 1) throw Refusal(501, "请先撤防") else b.acc = 1
            "4" -> b.acc = 0
            "5" -> {}
            else -> throw Refusal(501, "指令无效")
        }
        mapOf("instructionNumber" to call.param("instructionNumber"), "acc" to b.acc, "defend" to b.defend)
    }
    // the points of the bike's last trip
    get("bike/gps/track") { call -> bikes.held(call).trips.lastOrNull()?.let { locations(it) } ?: emptyList<Any>() }
    // the seeded stores, nearest the end of the bike's last track first (no distance before it has one)
    get("bike/stores") { call ->
        val at = bikes.held(call).trips.lastOrNull()?.points?.last()
        Seeds.STORES.map { s -> s to at?.let { metres(it, TripPoint(0, s["latitude"] as Double, s["longitude"] as Double, 0.0, 0)) } }
            .sortedBy { it.second ?: 0.0 }
            .map { (s, m) -> s + ("distance" to m?.let { "%.1fkm".format(Locale.ROOT, it / 1000) }.orEmpty()) }
    }
    get("bike/order") { call ->
        val b = bikes.held(call)
        mapOf("code16" to b.code16, "orderNo" to "DD" + b.chassisNumber.takeLast(10), "model" to b.model,
            "createTime" to b.bindTime, "cellphone" to b.owner)
    }
    // {code16, brushType, result}
    post("bike/brush") { call ->
        val b = bikes.held(call)
        bikes.log += mapOf("code16" to b.code16, "brushType" to call.param("brushType"), "result" to call.param("result"), "time" to time())
        null
    }
    // PostBrushData: one BLE command, its result and packets
    post("log/brush") { call ->
        val b = bikes.held(call)
        bikes.log += listOf("operationTime", "instruction", "instructionChannel", "result", "finalResult", "duration",
            "dataPacket", "signal", "instructionNumber", "deviceInfo").associateWith { call.param(it) } + ("code16" to b.code16)
        null
    }
}
