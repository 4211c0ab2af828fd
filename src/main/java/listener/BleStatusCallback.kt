package listener

import ble.BikeStatus

/**
 * Receives the link state of the bike; data is the MAC, the failure text or, for DISCONNECTED,
 * whether the app itself disconnected.
 */
fun interface BleStatusCallback {
    /**
     * The type of data depends on status, so it must be cast per status.
     */
    fun onStatusChanged(status: BikeStatus, data: Any?)
}
