package stub.server

import stub.server.BackendServer.Refusal
import java.security.MessageDigest

/**
 * One part's firmware: the part type the app asks by, its name, its address on the bike's bus
 * (byte 1 of its frames), the firmware and part type bytes of the OTA start frame, the latest
 * version (8 bytes as hex) and what it brings.
 */
class FirmwarePart(val type: String, val name: String, val address: Int, val firmwareType: String, val partType: String,
                   val latest: String, val content: String) {
    /** busAddress as the app takes it: the OTA start frame's byte 1 is F0 xor it. */
    val bus = "%02X".format(address xor 0xF0)
    /** The part id the part reports in its version reply. */
    val productId = "000000%02X".format(address)
    val id = "$type-$latest"

    /** The image: 2048 bytes made from the id. */
    val image: ByteArray by lazy {
        (0 until 64).flatMap { MessageDigest.getInstance("SHA-256").digest("$id/$it".toByteArray()).toList() }.toByteArray()
    }

    /**
     * The OTA packets, sent to the bike as they are: 09 | address | F2 | 01 | length (2) |
     * packet number (2, from 1) and 128 bytes of the image | XOR of all before | 0D.
     */
    fun packets(): List<String> = image.toList().chunked(128).mapIndexed { i, chunk ->
        val payload = byteArrayOf(((i + 1) shr 8).toByte(), (i + 1).toByte()) + chunk.toByteArray()
        val head = byteArrayOf(0x09, address.toByte(), 0xF2.toByte(), 0x01, (payload.size shr 8).toByte(), payload.size.toByte())
        val frame = head + payload
        (frame + frame.fold(0) { x, b -> x xor b.toInt() }.toByte() + 0x0D).joinToString("") { "%02X".format(it) }
    }

    /** CRC-16/CCITT-FALSE of the image, 4 hex digits. */
    fun crc(): String {
        var crc = 0xFFFF
        for (b in image) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
        }
        return "%04X".format(crc and 0xFFFF)
    }
}

/** The firmware catalogue: the latest of each part of the demo model (the light has nothing newer). */
val firmwareParts = listOf(
    FirmwarePart("dcu", "仪表", 0xF5, "01", "01", "0102000000000000", "1.骑行数据同步更及时\n2.优化仪表亮度调节"),
    FirmwarePart("mcu", "控制器", 0xF4, "02", "02", "0101000000000000", "1.助力输出更平顺"),
    FirmwarePart("bms", "电池", 0xF6, "03", "03", "0102000000000000", "1.提升电量估算精度\n2.优化低温充电保护"),
    FirmwarePart("ecu", "灯光系统", 0xF7, "04", "04", "0100000000000000", "")
)

/** What the bike's part runs, as it last reported (a new bike runs 01 00 00 ...). */
private fun version(b: Bike, type: String) = b.parts[type]?.get("version") ?: "0100000000000000"

/** V and the first four version bytes in decimal, e.g. V1.2.0.0. */
private fun display(hex: String) = "V" + hex.take(8).chunked(2).joinToString(".") { it.toInt(16).toString() }

fun displayVersion(b: Bike, type: String) = display(version(b, type))

/** A newer version exists for the part the bike reported (same maker and part id). */
fun upgradable(b: Bike, p: FirmwarePart): Boolean {
    val reported = b.parts[p.type]
    val same = reported == null || reported["companyCode"] == DemoBike.FIRMWARE_COMPANY && reported["hardwareId"] == p.productId
    return same && p.latest.uppercase() > version(b, p.type).uppercase()
}

private fun part(type: String?) = firmwareParts.firstOrNull { it.type == type } ?: throw Refusal(501, "固件类型无效")

/**
 * Firmware: the parts' versions the app reads over BLE and uploads, the check per part, the
 * latest firmware with its OTA packets, and the upgrade reports and history. Upgrading needs the
 * bike awake and charged to 30%.
 */
internal fun BackendServer.firmwareRoutes() {
    // PostBikeVersionData {code16?, type, companyCode, hardwareId, softwareVersion, dataError, hexData};
    // without code16 it is the bike the account last named
    post("bike/version") { call ->
        val b = if (call.param("code16") != null) bikes.held(call) else bikes.current[call.phone] ?: throw Refusal(501, "车辆不存在或未绑定")
        val p = part(call.param("type"))
        val version = call.param("softwareVersion")?.uppercase()
        if (version == null || !Regex("[0-9A-F]{16}").matches(version)) throw Refusal(501, "版本数据错误")
        b.parts[p.type] = mapOf("companyCode" to call.param("companyCode").orEmpty(), "hardwareId" to call.param("hardwareId").orEmpty(),
            "version" to version)
        null
    }
    get("bike/firmware") { call ->
        val b = bikes.held(call)
        val p = part(call.param("firmwareType"))
        val reason = when {
            b.sleep == 1 -> "电池深休眠中，无法升级"
            b.soc < 30 -> "电量低于30%，请充电后再升级"
            else -> ""
        }
        mapOf("firmwareId" to p.id, "companyCode" to DemoBike.FIRMWARE_COMPANY, "partProductId" to p.productId,
            "currentVersion" to displayVersion(b, p.type), "upgradeVersion" to display(p.latest), "upgradeContent" to p.content,
            "upgrade" to upgradable(b, p), "firmwareType" to p.type, "otaEnable" to reason.isEmpty(), "otaReason" to reason)
    }
    get("bike/firmware/detail") { call ->
        val p = firmwareParts.firstOrNull { it.id == call.param("firmwareId") } ?: throw Refusal(501, "固件不存在")
        val packets = p.packets()
        mapOf("crc" to p.crc(), "update" to true, "blockNum" to packets.size, "fileLength" to p.image.size, "firmwarePacket" to packets,
            "firmware" to mapOf("firmwareType" to p.firmwareType, "companyName" to "LYVA", "firmwareId" to p.id, "version" to p.latest,
                "busAddress" to p.bus, "companyId" to DemoBike.FIRMWARE_COMPANY, "partProductId" to p.productId,
                "firmwareName" to "${p.type}_${display(p.latest)}.bin", "partProductType" to p.partType, "partProductName" to p.name))
    }
    // {code16, firmwareType, blueSignal, oldVersion, updateVersion, hardwareId, companyCode, blockNum, duration,
    // status (0 done, 1 failed), result}; a finished upgrade to the latest version is what the part now runs
    post("bike/firmware/record") { call ->
        val b = bikes.held(call)
        val p = part(call.param("firmwareType"))
        val report = listOf("oldVersion", "updateVersion", "blockNum", "duration", "status", "result").associateWith { call.param(it) }
        b.upgrades += report + mapOf("type" to p.type, "time" to time())
        if (report["status"] == "0" && report["updateVersion"] == display(p.latest)) {
            b.parts[p.type] = b.parts[p.type].orEmpty() + ("version" to p.latest)
        }
        null
    }
    get("bike/firmware/records") { call ->
        bikes.held(call).upgrades.filter { it["status"] == "0" }.reversed().map {
            val p = part(it["type"])
            mapOf("isOpen" to false, "version" to "${p.name} ${it["updateVersion"]}", "description" to p.content, "createTime" to it["time"])
        }
    }
}
