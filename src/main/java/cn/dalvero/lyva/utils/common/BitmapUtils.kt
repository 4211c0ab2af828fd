/*
 * Encodes bitmaps to PNG bytes, saves bitmaps to the gallery with a toast for the result, and
 * downloads images off the main thread. The three functions are independent of each other. Only
 * downloadBitmap must be called from a coroutine.
 */
package cn.dalvero.lyva.utils.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.ByteArrayOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtils {
    /**
     * PNG is lossless, so the quality argument 100 has no effect. With recycle = true the bitmap
     * is recycled right after encoding, so the caller must not draw or read it afterwards.
     */
    fun toPngBytes(bmp: Bitmap, recycle: Boolean): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        if (recycle) {
            bmp.recycle()
        }

        val bytes = byteArrayOutputStream.toByteArray()
        try {
            byteArrayOutputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bytes
    }

    fun saveToAlbum(bitmap: Bitmap?) {
        bitmap?.let {
            // Only a non-null result from save2Album counts as success. A null bitmap and a failed
            // save both end in the same retry toast.
            if (ImageUtils.save2Album(it, Bitmap.CompressFormat.PNG, false) != null) {
                ToastUtils.showShort("保存成功")
            } else ToastUtils.showShort("保存失败,请重试")
        } ?: ToastUtils.showShort("保存失败,请重试")
    }

    /**
     * The network read runs on Dispatchers.IO. The result is null when the URL is malformed, when
     * the connection or read throws, or when the stream cannot be decoded, since decodeStream also
     * returns null in that case.
     */
    suspend fun downloadBitmap(imageUrl: String): Bitmap? =
        withContext(Dispatchers.IO) {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection()
                connection.doInput = true
                connection.connect()
                BitmapFactory.decodeStream(connection.getInputStream())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

}
