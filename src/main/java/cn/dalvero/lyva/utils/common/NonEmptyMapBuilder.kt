/*
 * Builds a HashMap from parallel key and value arrays, keeping only the pairs whose value is
 * neither null nor empty.
 */
package cn.dalvero.lyva.utils.common

import java.util.HashMap

/**
 * 将键值对转为非空字符串Map
 */
object NonEmptyMapBuilder {

    fun toNonEmptyMap(keys: Array<String>, values: Array<String?>): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        // Arrays of different lengths give an empty map. For example, keys [a, b] with values
        // [null, x] give {b=x}. A repeated key keeps its last non-empty value.
        if (keys.size == values.size) {
            for (i in keys.indices) {
                val value = values[i]
                if (!value.isNullOrEmpty()) {
                    map[keys[i]] = values[i]
                }
            }
        }
        return map
    }
    fun singletonMap(key: String, value: String?): HashMap<String, String?> = toNonEmptyMap(
        arrayOf(
            key
        ), arrayOf(value)
    )
}
