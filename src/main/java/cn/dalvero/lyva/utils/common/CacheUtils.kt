/*
 * Measures and clears the app's internal and external cache directories. getCacheSize sums both
 * directory trees with getFileSize and turns the byte total into a unit string with formatSize.
 * clearCache walks the same directories with deleteRecursively. The external directory is only
 * touched when SDCardUtils reports external storage as available.
 */
package cn.dalvero.lyva.utils.common

import android.content.Context
import cn.dalvero.lyva.base.BaseApplication
import com.blankj.utilcode.util.SDCardUtils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object CacheUtils {
    /**
     * The internal cache is deleted first, but its result is discarded. The returned value comes
     * only from deleting the external cache, and it is false when external storage is unavailable.
     */
    fun clearCache(context: Context): Boolean {
        context.cacheDir.run {
            deleteRecursively(this)
        }
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            context.externalCacheDir.run {
                return deleteRecursively(this)
            }
        }
        return false
    }

    /**
     * Children are deleted depth first, since File.delete fails on a non-empty directory. The
     * first child that fails to delete makes the whole call return false at once and leaves the
     * remaining entries in place.
     */
    private fun deleteRecursively(file: File?): Boolean {
        file?.let {
            if (it.isDirectory)
                it.list()?.let {
                    it.forEach { exists ->
                        if (!this.deleteRecursively(File(file, exists))) return false
                    }
                }
        }
        return file!!.delete()
    }

    /**
     * Sums file lengths across the whole tree. A plain file passed in counts as 0, because
     * listFiles returns null for anything that is not a directory. If an exception occurs
     * mid-walk, it is printed and the partial total so far is returned.
     */
    private fun getFileSize(file: File?): Long {
        var size: Long = 0
        if (file == null) {
            return 0L
        } else {
            try {
                val flist: Array<File>? = file.listFiles()
                if (flist != null) {
                    for (f: File in flist) {
                        size += if (f.isDirectory) {
                            getFileSize(f)
                        } else {
                            f.length()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return size
        }
    }

    /**
     * Each step divides by 1024 and keeps two decimals, rounding half up. For example, 1536 bytes
     * gives "1.50KB" and 5242880 bytes gives "5.00M". Any size under 1024 bytes returns an empty
     * string.
     */
    private fun formatSize(size: Double): String {
        var kiloByte: Double = size / 1024
        if (kiloByte < 1) {
            return ""
        }
        var megaByte: Double = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(
                kiloByte.toString()
            )
            return result1
                .setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "KB"
        }
        var gigaByte: Double = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(
                megaByte.toString()
            )
            return result2.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "M"
        }
        val teraBytes: Double = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(
                gigaByte.toString()
            )
            return result3.setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(2, RoundingMode.HALF_UP)
            .toPlainString() + "TB"
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(): String {
        // The internal and external sizes are added as Longs before the total is formatted. A
        // missing directory counts as 0.
        var cacheSize = BaseApplication.instance.cacheDir?.let { getFileSize(it) } ?: 0
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            cacheSize += (BaseApplication.instance.externalCacheDir?.let { getFileSize(it) } ?: 0)
        }
        return formatSize(cacheSize.toDouble())
    }
}
