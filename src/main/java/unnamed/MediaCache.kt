/*
 * Holds one shared disk cache in a media_cache folder under the app cache directory, built with a
 * SizeEvictor. get creates it lazily under a lock, and release clears the shared instance so a
 * later get builds a new one.
 */
package unnamed

import android.content.Context
import java.io.File
import cache.Cache
import cache.SizeEvictor

class MediaCache private constructor(context: Context) {
    private val cache: Cache

    init {
        val cacheDir = File(context.cacheDir, "media_cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // 100 * 1024 * 1024 = 104,857,600 bytes.
        val maxBytes = 100L * 1024 * 1024 // 100MB
        cache = Cache(cacheDir, SizeEvictor(maxBytes))
    }

    fun getCache(): Cache = cache

    fun release() {
        cache.release()
        instance = null
    }

    companion object {
        @Volatile
        private var instance: MediaCache? = null

        fun getInstance(): MediaCache? = instance

        fun setInstance(cache: MediaCache?) {
            instance = cache
        }

        /**
         * The context is used only when no instance exists yet.
         */
        fun get(context: Context): MediaCache {
            return getInstance() ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two caches.
                getInstance() ?: MediaCache(context).also { setInstance(it) }
            }
        }
    }
}
