/*
 * Loads a whole file from the app's assets as UTF-8 text. If opening or reading throws, it prints
 * the stack trace and returns the content as first set, an empty string.
 */
package cn.dalvero.lyva.utils.common

import android.content.Context
import java.nio.charset.StandardCharsets

object AssetReader {
    fun readAssetText(context: Context,fileName:String): String {
        var content = ""
        try {
            val inputStream = context.assets.open(fileName)
            // The buffer is sized by available() and filled by a single read call.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            content = String(buffer, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return content
    }

}
