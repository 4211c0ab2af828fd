/*
 * Forwards warning text to Logger's current sink, doing nothing when none is set.
 */
package app.log

object LogUtil {
    @JvmStatic
    fun warn(msg: String) {
        Logger.getSink()?.log(msg)
    }
}
