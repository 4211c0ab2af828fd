package bledata

/**
 * Version of one part of the bike, as hex of the version reply: hardware (1 byte), manufacturer
 * (4), product id (4) and version (8).
 */
data class BleVersionInfo(
    val hardwareHex: String,
    val manufactorNumHex: String,
    val productidHex: String,
    val versionHex: String
)
