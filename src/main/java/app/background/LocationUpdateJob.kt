/*
 * Under the shared mutex, waits for the owner's previous job to finish and then, unless the owner
 * is stopped, launches a new processing job for this result.
 */
package app.background

import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationUpdateJob(
    private val service: LocationOwnerScope,
    private val result: LocationResult,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val mutex = service.mutex
        mutex.lock()
        try {
            // Joining while holding the lock means only one processing job runs at a time.
            service.job?.join()
            if (!service.stopped) {
                @Suppress("UNCHECKED_CAST")
                service.job = scope.launch(block = LocationProcessingJob(service, result, null) as suspend CoroutineScope.() -> Unit)
            }
        } finally {
            mutex.unlock()
        }
    }
}
