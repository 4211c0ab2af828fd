package ble

/**
 * Link state of the bike reported by BikeBleController to its BleStatusCallback, in the order of a
 * connection: ON_STAR (connect called), STAR (connecting), SUCCESS (connected), ON_NOTIFY_SUCCESS
 * (notifications on, ready for the handshake); FAIL, ON_NOTIFY_FAILURE and DISCONNECTED end it.
 */
enum class BikeStatus {
    /**
     * Declaration order differs from connection order, so code must not rely on ordinal to follow
     * the sequence.
     */
    DISCONNECTED, FAIL, SUCCESS, STAR, ON_STAR, ON_NOTIFY_SUCCESS, ON_NOTIFY_FAILURE
}
