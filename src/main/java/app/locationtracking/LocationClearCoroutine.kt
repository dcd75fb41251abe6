/*
 * Acts as the timeout fallback: it waits timeoutMillis, then emits EmptyLocation.
 */
package app.locationtracking

import app.shoppinglist.dao.AccessibilityUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class LocationClearCoroutine(
    private val provider: LocationTracker,
    private val jobRef: Ref.ObjectRef<Job?>
) {

    suspend fun run() {
        AccessibilityUtils.delay(provider.timeoutMillis)
        // The reference is cleared before emitting, so a late last-location result finds null and
        // stays silent.
        jobRef.element = null
        provider.locationChannel.emit(EmptyLocation)
    }
}
