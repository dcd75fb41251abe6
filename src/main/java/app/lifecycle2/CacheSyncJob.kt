/*
 * Clears caches in two steps: first ClearCacheTask on the io dispatcher, then clearCacheLambda on
 * the main dispatcher. The second step runs only if the first one returns normally.
 */
package app.lifecycle2

import com.dorredor.android.core.app_lifecycle.CacheLifecycleObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.ZoneId

internal class CacheSyncJob(private val observer: CacheLifecycleObserver) {

    suspend fun run() {
        try {
            try {
                withContext(observer.dispatcher.io) {
                    ClearCacheTask(observer).run()
                }

                withContext(observer.dispatcher.main) {
                    clearCacheLambda(observer)
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation still reaches the caller.
                throw e
            } catch (e: Throwable) {
                // Catches Throwable, so any other failure is logged and not
                // rethrown.
                observer.logger.log(CacheClearException(e))
            }
        } finally {
            // Runs on success, failure or cancellation, and stores the current instant as epoch
            // milliseconds.
            observer.cachePreferences.saveCacheClearedTimestamp(LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }
    }
}
