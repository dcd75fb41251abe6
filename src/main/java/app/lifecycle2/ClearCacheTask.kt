/*
 * Clears Glide's disk cache. Then, if the database's lazily held cache store exists, it empties
 * that store's LRU cache while holding the cache's monitor.
 */
package app.lifecycle2

import app.cache.CacheStoreImpl
import app.messaging3.AppConstants
import com.bumptech.glide.Glide
import com.dorredor.android.core.app_lifecycle.CacheLifecycleObserver

internal class ClearCacheTask(
    private val observer: CacheLifecycleObserver
) {
    suspend fun run() {
        Glide.get(observer.context).clearDiskCache()

        // When the lazy value is null, ?.let skips the store step.
        AppConstants.getDatabase(observer.context).cacheLazy.value?.let { store ->
            val cache = (store as CacheStoreImpl).lruCache
            // Drops every entry of the disk cache under its own lock
            synchronized(cache) {
                cache.initialize()
                // The values are copied into an array first, so removeEntry can change entryMap
                // while the loop runs.
                val entries = cache.entryMap.values.toTypedArray()
                for (resource in entries) {
                    cache.removeEntry(resource)
                }

                cache.trimFailed = false
            }
        }
    }
}
