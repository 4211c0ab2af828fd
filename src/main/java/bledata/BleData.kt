package bledata

/**
 * What one BLE command sent and received; BikeBleController fills it and hands it to the
 * BleCallback. Times are epoch milliseconds, frames and payloads upper-case hex.
 */
class BleData {
    var sendData: String? = null
    /**
     * Stays 0 until a command is sent, as timestamp does until a reply or timeout.
     */
    var startTime: Long = 0
    /** Whole reply frame. */
    var receiveData: String? = null
    /** Reply payload (plain for info replies, cipher text otherwise). */
    var payload: String? = null
    var decryptedData: String? = null
    /** The decrypted reply as text. */
    var convertResult: String? = null
    /** Parsed result: BleVersionInfo for versions, Int for the OTA start, "status-position" for a packet. */
    var value: Any? = null
    /** "... 蓝牙成功" or "蓝牙失败:reason". */
    var statusMessage: String? = null
    /** Time of the reply or of the timeout. */
    var timestamp: Long = 0
    var signal: String = ""
    var remark: String? = null

    /**
     * Puts every field back to its declared default. signal goes back to the empty string, not
     * null, so it never reads as null.
     */
    fun reset() {
        sendData = null
        startTime = 0
        receiveData = null
        payload = null
        decryptedData = null
        convertResult = null
        value = null
        statusMessage = null
        timestamp = 0
        signal = ""
        remark = null
    }
}
