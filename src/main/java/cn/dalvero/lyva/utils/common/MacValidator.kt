package cn.dalvero.lyva.utils.common

/**
 * Checks a Bluetooth MAC address written as six hex pairs separated by colons.
 */
object MacValidator {
    /**
     * Upper- and lower-case hex both pass; dashes, spaces, a missing pair or a trailing colon
     * fail.
     */
    private val MAC = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")

    fun isValid(mac: String): Boolean = MAC.matches(mac)
}
