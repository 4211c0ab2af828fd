/*
 * Builds encrypted command frames for a Bluetooth device and decrypts its replies, using AES in
 * ECB mode with a key made from a configured prefix and the device MAC. setMacAddress must run
 * first, because it stores the colon-free MAC and protocol flag that deriveKey,
 * buildExtendedContent and buildHead read. buildOrder assembles the plaintext hex (timestamp,
 * command, optional fields, 0x0D) and encrypts it. It then prepends a header carrying the
 * ciphertext length and appends an XOR checksum and a 0x0D trailer. Hex strings are the working
 * format throughout, turned into bytes only for the cipher and checksum steps.
 */
package app.crypto

import android.util.Log
import app.bluetooth.ParseUtils
import cn.dalvero.lyva.utils.common.DebugLog
import com.blankj.utilcode.util.TimeUtils
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class BleOrderCodec {
    private val logTag = "AES128"

    /**
     * Colon-free MAC hex, empty until setMacAddress runs; it is joined into both the key and the
     * extended content.
     */
    private var mac: String = ""
    private var key: ByteArray? = null
    private var isV2 = false

    // 使用XOR逐字节异或校验码
    fun xorChecksum(data: ByteArray): Byte {
        // Starts at zero and XORs in every byte, so an empty array gives 0; e.g. bytes 0x09 and
        // 0xF5 give 0xFC.
        var temp = 0.toByte()
        for (b in data) {
            temp = (temp.toInt() xor b.toInt()).toByte()
        }
        return temp

    }

    fun decryptHex(hexData: String): String {
        return decryptBytes(ParseUtils.hexStringToBytes(hexData))
    }

    fun decryptBytes(byteContent: ByteArray): String {
        val key = deriveKey()
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            return ParseUtils.bytesToMac(cipher.doFinal(byteContent)!!)
        } catch (e: Exception) {
            Log.e("error", e.message!!)
            e.printStackTrace()
        }
        // Reached only when decryption throws, so callers get an empty string instead of an
        // exception.
        return ""
    }

    fun encryptBytes(byteContent: ByteArray): String {
        // Repeated calls leave the provider list unchanged, since addProvider returns -1 once the
        // provider is installed.
        Security.addProvider(BouncyCastleProvider())
        val key = deriveKey()
        val skeySpec = SecretKeySpec(key, "AES")
        var cipher: Cipher? = null
        var encrypted: ByteArray? = null
        try {
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
            encrypted = cipher.doFinal(byteContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty string here means encryption threw; buildOrder would then frame an empty
        // payload.
        return encrypted?.let { ParseUtils.bytesToMac(it) } ?: ""
    }

    private fun buildSimpleContent(cmdText: String): String {
        // 最后一字节 0x0D
        val timeHex = java.lang.Long.toHexString(TimeUtils.getNowMills() / 1000)
        // Seconds since the epoch as unpadded hex, then the command text as hex, then the 0x0D end
        // byte.
        return timeHex + ParseUtils.stringToHex(cmdText) + "0D"
    }

    // 时间 + 命令 + mac + 扩展字段 + 结尾 0x0D
    private fun buildExtendedContent(
        cmdText: String,
        extFieldHex1: String,
        extFieldHex2: String
    ): String {
        // 最后一字节 0x0D
        return ParseUtils.longToHex(TimeUtils.getNowMills() / 1000) +
                ParseUtils.stringToHex(cmdText) +
                mac +
                extFieldHex1 +
                ParseUtils.stringToHex(extFieldHex2) +
                "0D"
    }


    // 构建命令头部
    private fun buildHead(signalling: String, lengthHex: String): String {
        // E.g. signalling "A1" with length "10" and isV2 false gives "09F5A10110".
        val protoFlag = if (isV2) "FE" else "F5"     // v1 F5, v2 FE
        return "09$protoFlag$signalling" + "01" +
                lengthHex
    }

    /**
     * Key bytes are the prefix text followed by the MAC bytes, so their total must be a valid AES
     * length: a 12-hex-digit MAC (6 bytes) with a 10-byte prefix gives 16 bytes for AES-128.
     */
    private fun deriveKey(): ByteArray {
        // 密钥 = 固定串的十六进制 + mac
        val pwdHex = ParseUtils.stringToHex(System.getProperty("app.bleKeyPrefix", "YOUR_KEY_PREFIX")) + mac
        return ParseUtils.hexStringToBytes(pwdHex)
    }

    private fun getMacBytes(): ByteArray {
        return ParseUtils.hexStringToBytes(mac.replace(":", ""))
    }

    fun getMac() = mac

    /**
     * signalling 交互信令
     * order 发送内容
     * isUseComplete 是否使用完整拼凑
     * contentField1 拼凑密文字段 两个字符代表一个字节,且需要预先自行构造成十六进制字符串
     * @return 返回发送数据的16进制密文
     */
    fun buildOrder(
        signalling: String,
        order: String,
        isUseComplete: Boolean = false,
        contentField1: String? = null,
        contentField2: String? = null
    ): String {
        // With isUseComplete, both content fields must be non-null, or the !! throws
        // NullPointerException.
        val contentHex = if (isUseComplete) {
            buildExtendedContent(order, contentField1!!, contentField2!!)
        } else {
            buildSimpleContent(order)
        }
        DebugLog.instance.logKeyValue(logTag, "getOrderHex", "contentHex", contentHex)
        val contentEncryptHex = encryptBytes(ParseUtils.hexStringToBytes(contentHex))
        DebugLog.instance.logKeyValue(logTag, "getOrderHex", "contentEncryptHex", contentEncryptHex)
        // The length field is the ciphertext byte count; PKCS7 padding rounds up to the next
        // 16-byte block, so 8 plaintext bytes give 16 and 16 give 32.
        val headHex = buildHead(
            signalling,
            ParseUtils.intToPaddedHex(ParseUtils.hexStringToBytes(contentEncryptHex).size)
        )
        DebugLog.instance.logKeyValue(logTag, "getOrderHex", "headHex", headHex)
        // The checksum covers the header and ciphertext but not the trailing 0x0D.
        val xorHex = ParseUtils.bytesToMac(
            byteArrayOf(
                xorChecksum(ParseUtils.hexStringToBytes(headHex + contentEncryptHex))
            )
        )
        DebugLog.instance.logKeyValue(logTag, "getOrderHex", "xorHex", xorHex)
        val data = headHex + contentEncryptHex + xorHex + "0D"
        DebugLog.instance.logKeyValue(logTag, "getOrderHex", "data", data)
        return data
    }

    fun setMacAddress(macAddress: String, isV2: Boolean = false) {
        // Colons are stripped here, so the later replace in getMacBytes finds none.
        mac = macAddress.replace(":", "")
        key = getMacBytes()
        this.isV2 = isV2
    }
}
