/*
 * Logs key=value pairs under a "tag[function]" tag through one shared instance, which setEnabled
 * can switch off.
 */
package cn.dalvero.lyva.utils.common

import android.util.Log

/**
 * 日志工具
 */
class DebugLog {
    private var enabled: Boolean = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun logKeyValue(tag: String, function: String, key: String, value: String) {
        logKeyValues(tag, function, arrayOf(key), arrayOf(value))
    }

    fun logKeyValues(
        tag: String,
        function: String,
        keys: Array<String>,
        values: Array<Any>
    ) {
        if (!enabled) return
        synchronized(this) {
            val buffer = StringBuilder()
            // Keys and values are paired by index. For example, [a, b] with [1, 2] logs "a=1,b=2"
            // once dropLast removes the trailing comma. If the two arrays differ in length, an
            // empty message is logged.
            if (keys.size == values.size) {
                for (i in keys.indices) {
                    buffer.append(keys[i] + "=" + values[i]).append(",")

                }
            }
            // All output goes through Log.e, the error level.
            Log.e(tag + "[" + function + "]", buffer.toString().dropLast(1))
        }
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DebugLog() }
    }
}
