package stub.bike

import com.clj.fastble.Radio
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in bike, placed on the FastBle replacement's Radio by tests and the start command. It
 * advertises "DalveRo-Smart-<last four MAC digits>" under [mac] and speaks the app's frame
 * protocol: 09 | F5 | code | 01 | length (2) | payload | XOR | 0D, written in packets that it
 * reassembles. Encrypted commands (AES/ECB, key = ASCII of app.bleKeyPrefix and the 6 MAC bytes)
 * carry time (4) + "AT+..." + 0D; the bike answers under the same code with time + "+OK" + 0D when
 * the command applies, "+ERROR" when not, and nothing to a frame whose XOR is wrong. Until a
 * HELLO with its MAC and [helloKey] every other command is refused. Plain frames: version query
 * (code F0, byte 1 the part's bus address), OTA start (F1) and OTA packet (F2); after the
 * start's packet count of packets the part reports the version the start named.
 *
 * BIKE_INFO (AT+VEHICLE_STATE) is answered in plain, "key=value" pairs joined by ",":
 * defend,acc,autoDefend,bound,hidKey (0/1), hidLevel, gears (low/mid/high), gear, rate,
 * light (0/1), lightLevel, lightMode, rgb, watch (12 hex digits), e.g.
 * "defend=1,acc=0,autoDefend=0,bound=1,hidKey=0,hidLevel=1,gears=3/5/7,gear=M,rate=150,light=0,
 * lightLevel=100,lightMode=0,rgb=FF0000,watch=000000000000" (on one line).
 */
class StubBike(private val mac: String, private val helloKey: String) : Radio.Peripheral {
    var greeted = false
    var defend = false
    var acc = false
    var autoDefend = false
    var password = ""
    var bound = false
    var hidKey = false
    var hidLevel = "1"
    var gears = listOf("3", "5", "7")
    var gear = "M"
    var rate = "150"
    var light = false
    var lightLevel = "100"
    var lightMode = "0"
    var rgb = "FF0000"
    var watch = NO_WATCH
    /** Version of every part, 8 bytes as hex. */
    var version = "0100000000000000"
    /** Versions parts took by OTA, by bus address (byte 1 of their frames); the others run [version]. */
    val versions = HashMap<Byte, String>()
    /** Replies stay away while set: the bike is silent. */
    var silent = false
    private var otaPackets = 0
    /** The running OTA: the part's address, the version it brings and its packet count. */
    private var ota: Triple<Byte, String, Int>? = null
    private val buffer = ArrayList<Byte>()

    override fun getMac() = mac

    override fun getName() = "DalveRo-Smart-" + mac.replace(":", "").takeLast(4)

    override fun getRssi() = -60

    @Synchronized
    override fun onWrite(characteristic: String, packet: ByteArray): List<ByteArray> {
        if (buffer.isEmpty() && (packet.isEmpty() || packet[0] != 0x09.toByte())) return emptyList()
        buffer.addAll(packet.toList())
        if (buffer.size < 6) return emptyList()
        val size = (buffer[4].toInt() and 0xFF shl 8 or (buffer[5].toInt() and 0xFF)) + 8
        if (buffer.size < size) return emptyList()
        val frame = buffer.toByteArray()
        buffer.clear()
        if (frame.size != size || xor(frame, size - 2) != frame[size - 2] || silent) return emptyList()
        val reply = answer(frame[1], frame[2], frame.copyOfRange(6, size - 2)) ?: return emptyList()
        return reply.toList().chunked(20) { it.toByteArray() }
    }

    private fun answer(b1: Byte, code: Byte, payload: ByteArray): ByteArray? = when (code.toInt() and 0xFF) {
        0xF0 -> frame(0xF0.toByte(), b1, hex("44520001000000" + hex(b1) + (versions[b1] ?: version) + "01"))
        // 00 | firmware type | part type | version (8) | 00 | packet count (2) | length (4) | CRC (2)
        0xF1 -> {
            otaPackets = 0
            ota = Triple(b1, hex(payload.copyOfRange(3, 11)), (payload[12].toInt() and 0xFF shl 8) or (payload[13].toInt() and 0xFF))
            frame(b1, code, byteArrayOf(0))
        }
        // the part runs the new version once its last packet is in
        0xF2 -> {
            otaPackets++
            ota?.takeIf { it.first == b1 && it.third == otaPackets }?.let { versions[b1] = it.second }
            frame(b1, code, byteArrayOf((otaPackets shr 8).toByte(), otaPackets.toByte(), 0))
        }
        else -> {
            val plain = cipher(Cipher.DECRYPT_MODE, payload)
            val text = plain?.let { String(it, 4, it.size - 5, Charsets.ISO_8859_1) } ?: ""
            if (text == "AT+VEHICLE_STATE") frame(0xF5.toByte(), code, state().toByteArray())
            else if (plain == null) null
            else {
                val ok = if (text.startsWith("AT+HELLO=")) hello(plain.copyOfRange(13, plain.size - 1)) else greeted && apply(text)
                val time = plain.copyOfRange(0, 4)
                frame(0xF5.toByte(), code, cipher(Cipher.ENCRYPT_MODE, time + (if (ok) "+OK" else "+ERROR").toByteArray() + 0x0D)!!)
            }
        }
    }

    /** MAC (6 bytes), 01, then the key. */
    private fun hello(rest: ByteArray): Boolean {
        greeted = rest.size > 7 && hex(rest.copyOfRange(0, 6)) == mac.replace(":", "").uppercase() &&
            rest[6] == 1.toByte() && String(rest, 7, rest.size - 7) == helloKey
        return greeted
    }

    private fun apply(text: String): Boolean {
        val name = text.removePrefix("AT+").substringBefore("=")
        val arg = text.substringAfter("=", "")
        val on = arg == "ON"
        val number = arg.toIntOrNull()
        when (name) {
            // the bike is not armed while switched on, nor switched on while armed
            "DEFEND" -> if (arg == "OFF" || on && !acc) defend = on else return false
            "ACC" -> if (arg == "OFF" || on && !defend) acc = on else return false
            "FIND" -> return arg.isEmpty()
            "PASSWORD" -> if (arg.length in 4..6 && arg.all { it.isDigit() }) password = arg else return false
            "AUTO_DEFEND" -> if (on || arg == "OFF") autoDefend = on else return false
            "BOND" -> if (arg == "1" || arg == "0") bound = arg == "1" else return false
            // the phone is a key only to a bike it is bonded with
            "ENABLE_HID_KEY" -> if (arg == "OFF" || on && bound) hidKey = on else return false
            "HID_KEY_DISTANCE_LEVEL" -> if (arg == "1" || arg == "2") hidLevel = arg else return false
            "HEART_RATE_PROTECT" -> if (number != null && number in 0..250) rate = arg else return false
            "MATS_GEAR_CONFIG" -> {
                val values = Regex("L:(\\d+),M:(\\d+),H:(\\d+)").matchEntire(arg)?.groupValues ?: return false
                gears = values.drop(1)
            }
            "CURRENT_MATS_GEAR" -> if (arg.isNotEmpty()) gear = arg else return false
            "ATMOSPHERE_LIGHT" -> {
                val parts = arg.split(",")
                val level = parts.getOrNull(1)?.toIntOrNull()
                if (parts.size != 4 || parts[0] != "ON" && parts[0] != "OFF" || level == null || level !in 0..100) return false
                light = parts[0] == "ON"
                lightLevel = parts[1]
                lightMode = parts[2]
                rgb = parts[3]
            }
            "WATCHID" -> {
                val values = Regex("1:([0-9A-Fa-f]{12});2:([0-9A-Fa-f]{12})").matchEntire(arg)?.groupValues ?: return false
                watch = values[1]
            }
            else -> return false
        }
        return true
    }

    private fun state() = "defend=${bit(defend)},acc=${bit(acc)},autoDefend=${bit(autoDefend)},bound=${bit(bound)}," +
        "hidKey=${bit(hidKey)},hidLevel=$hidLevel,gears=${gears.joinToString("/")},gear=$gear,rate=$rate," +
        "light=${bit(light)},lightLevel=$lightLevel,lightMode=$lightMode,rgb=$rgb,watch=$watch"

    private fun bit(b: Boolean) = if (b) "1" else "0"

    private fun frame(b1: Byte, code: Byte, payload: ByteArray): ByteArray {
        val f = byteArrayOf(0x09, b1, code, 0x01, (payload.size shr 8).toByte(), payload.size.toByte()) + payload + 0 + 0x0D
        f[f.size - 2] = xor(f, f.size - 2)
        return f
    }

    private fun xor(bytes: ByteArray, end: Int): Byte {
        var x = 0
        for (i in 0 until end) x = x xor bytes[i].toInt()
        return x.toByte()
    }

    private fun cipher(mode: Int, data: ByteArray): ByteArray? = try {
        val key = System.getProperty("app.bleKeyPrefix", "YOUR_KEY_PREFIX").toByteArray() + hex(mac.replace(":", ""))
        Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(mode, SecretKeySpec(key, "AES"))
            doFinal(data)
        }
    } catch (e: Exception) {
        null
    }

    private fun hex(b: Byte) = "%02X".format(b.toInt() and 0xFF)

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { hex(it) }

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    companion object {
        const val NO_WATCH = "000000000000"
    }
}
