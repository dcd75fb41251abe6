/*
 * Waits the session's expirySeconds converted to milliseconds (30 s becomes 30000 ms), then stops
 * tracking with the EXPIRED reason.
 */
package au.com.melmeren.point.net.engine

import au.com.melmeren.point.model.TriggerEvent
import kotlinx.coroutines.delay

class TempoExpiryCoroutine(
    private val trackingSession: TempoTrackingSession
) {

    suspend fun run() {
        val millis = trackingSession.expirySeconds * 1000
        delay(millis)
        // Cancel the coroutine and remove the service
        trackingSession.stopTracking(TriggerEvent.TempoStopEvent.StopReason.EXPIRED)
    }
}
