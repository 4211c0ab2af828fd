/*
 * Converts between bytes, hex strings, integers and MAC address text for building and reading
 * Bluetooth packets. The methods are stateless and independent; multi-byte numbers are laid out
 * big-endian, high byte first, and single bytes are read as unsigned 0 to 255.
 */
package app.bluetooth

import java.math.BigInteger
import java.util.Locale

/**
 * 蓝牙包处理工具类
 */
object ParseUtils {
    private const val TAG = "ParseUtils"


    //将 Byte 转换为无符号整数
    fun toUnsignedInt(byte: Byte): Int {
        // Masks off sign extension, so byte -1 becomes 255.
        return byte.toInt() and 0xFF
    }

    // 将十六进制字符串转换为字节数组
    fun hexStringToBytes(hexString: String): ByteArray {
        // An odd-length input drops its last character, and a non-hex character throws
        // NumberFormatException; "1A" gives 1*16 + 10 = 26.
        val len = hexString.length / 2
        val result = ByteArray(len)
        for (i in 0 until len) {
            result[i] = ((hexString.substring(i * 2, i * 2 + 1).toInt(16) * 16
                    + hexString.substring(i * 2 + 1, i * 2 + 2).toInt(16)).toByte())
        }
        return result
    }

    fun hexToAscii(hex: String): String {
        // 将十六进制字符串转换为字节数组
        val bytes = ByteArray(hex.length / 2)
        for (i in 0 until hex.length / 2) {
            // Each pair becomes one byte, and the whole array is then read as UTF-8, so multi-byte
            // characters are decoded together.
            val byte = hex.substring(i * 2, i * 2 + 2).toInt(16).toByte()
            bytes[i] = byte
        }
        // 使用字节数组创建字符串，使用 UTF-8 编码
        return String(bytes, Charsets.UTF_8)
    }

    // 获取字符串的最后四个字符
    fun lastFour(str: String): String {
        return if (str.length < 4) str else str.substring(str.length - 4)
    }

    // 将mac转成10进制
    fun macToDecimal(mac: String): String {
        // 先将mac转成16进制数
        val macStr = mac.uppercase().replace(":", "")
        // Example: "00:00:00:00:00:0A" strips to "00000000000A", parses to 10 and is padded to
        // "000000000000010"; fifteen digits hold the largest six-byte value, 281474976710655.
        val decimalValue = BigInteger(macStr, 16)
        val binaryStr = StringBuilder(decimalValue.toString())
        if (binaryStr.length < 15) {
            val paddingLength = 15 - binaryStr.length
            for (i in 0 until paddingLength) {
                binaryStr.insert(0, "0")
            }
        }
        println("mac2dec:$binaryStr")
        return binaryStr.toString()
    }

    // 分割 byte 数组
    fun slice(bytes: ByteArray, startIndex: Int, endIndex: Int): ByteArray {
        // The range is inclusive, so slice(bytes, 1, 3) returns three bytes; indices outside the
        // array throw.
        return bytes.sliceArray(startIndex..endIndex)
    }

    // 将 byte 转换为二进制字符串
    fun toBinaryString(byte: Byte): String {
        val value = toUnsignedInt(byte)
        // 转换为二进制字符串
        var binaryString = Integer.toBinaryString(value)
        // 补齐到 8 位
        binaryString = String.format("%8s", binaryString).replace(' ', '0')
        return binaryString
    }

    // 将短整型转换为字节数组
    fun shortToBytes(value: Int): ByteArray {
        // Only the low 16 bits are kept: 0x12345 yields [0x23, 0x45].
        return byteArrayOf(
            ((value shr 8) and 0xFF).toByte(), // 高字节
            (value and 0xFF).toByte() // 低字节
        )
    }

    //将整型转成字节数组
    fun intToBytes(value: Int): ByteArray {
        return byteArrayOf(
            ((value shr 24) and 0xFF).toByte(),
            ((value shr 16) and 0xFF).toByte(),
            ((value shr 8) and 0xFF).toByte(),
            (value and 0xFF).toByte()
        )
    }

    // 将 byte 转换为两位十六进制字符串
    fun toHexString(byte: Byte): String {
        return String.format("%02X", toUnsignedInt(byte))
    }

    // 将整数转换为四位十六进制字符串
    fun intToPaddedHex(value: Int): String {
        val hexString = value.toString(16)
        // Pads to at least four digits without truncating, so 255 gives "00ff" and 0x12345 gives
        // "12345"; output is lowercase and negative values keep a minus sign.
        return hexString.padStart(4, '0')
    }

    //将long转16进制
    fun longToHex(value: Long): String {
        return value.toString(16)
    }


    // 将字符串转换为十六进制字符串
    fun stringToHex(input: String): String {
        val hexString = StringBuilder()
        for (ch in input.toCharArray()) {
            // Digits are not padded, so characters below 0x10 give one digit and characters above
            // 0xFF give three or four; "A" gives "41".
            val hex = Integer.toHexString(ch.code) // 将字符转换为 ASCII 值并转为十六进制
            hexString.append(hex)
        }
        return hexString.toString()
    }

    // 将字节数组转换为 mac 地址
    fun bytesToMac(bytes: ByteArray): String {
        val str = StringBuffer()
        bytes.forEach {
            // Each byte is read unsigned and padded to two uppercase digits with no separators, so
            // [0x0A, 0xFF] gives "0AFF".
            var hex: String = Integer.toHexString(it.toUByte().toInt())
            if (hex.length == 1) {
                hex = "0$hex"
            }
            str.append(hex.uppercase(Locale.getDefault()))
        }
        val macAddress = str.toString().replace(":", "")
        return macAddress
    }

    //将字节数组转整型
    fun bytesToInt(bytes: ByteArray): Int {
        var result = 0
        // Shifts the running value left eight bits and ORs in the next unsigned byte, so [0x01,
        // 0x02] gives 258; past four bytes the earliest ones are shifted out.
        for (k in bytes) result = result shl Byte.SIZE_BITS or (k.toInt() and 0xFF)
        return result
    }

}
