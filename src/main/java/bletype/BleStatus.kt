package bletype

/**
 * State of a queued BLE command and the outcome reported to a BleCallback.
 */
enum class BleStatus {
    /**
     * Ordinals follow this order, so inserting a constant shifts those after it.
     */
    SUCCESS, FAIL, PROGRESS, ADD, TIMEOUT
}
