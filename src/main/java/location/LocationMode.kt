package location

/**
 * Channel a bike setting went through, sent to the backend as its code: over BLE, or over the
 * network to the bike's GPS tracker when no BLE link is up.
 */
enum class LocationMode(val code: String) {
    /**
     * code is what the backend receives; renaming a constant does not change it.
     */
    GPS("GPS"),
    BLE("BLE")
}
