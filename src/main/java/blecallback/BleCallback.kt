package blecallback

import bledata.BleData
import bletype.BleStatus

/**
 * Outcome of one BLE command: SUCCESS, FAIL or TIMEOUT with what was sent and received.
 */
fun interface BleCallback {
    /**
     * Receives the command's status together with its data.
     */
    fun onResult(status: BleStatus, data: BleData)
}
