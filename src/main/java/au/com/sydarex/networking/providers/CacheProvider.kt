/*
 * Supplies one shared 20MB disk cache, created on first request in the directory given by
 * cacheFile.
 */
package au.com.sydarex.networking.providers

import okhttp3.Cache
import java.io.File

internal object CacheProvider {

    private const val CACHE_SIZE: Long = 20 * 1024 * 1024 //20MB

    private var cache: Cache? = null
    internal var cacheFile: File? = null

    private fun init() {
        val innerCacheFile =
            cacheFile ?: throw IllegalStateException("No cacheFile has been set for CacheProvider!")
        cache = Cache(innerCacheFile, CACHE_SIZE)
    }

    fun get(): Cache? {
        // With no cacheFile this returns null, so init's exception is never thrown from here. Once
        // built, the cache ignores later cacheFile changes.
        if (cacheFile == null) return null
        if (cache == null) init()
        return cache
    }

}
