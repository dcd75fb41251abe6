/*
 * Decides what to do with each location while a tempo tracking session is active. It forwards
 * valid fixes as events and stops the session once it has run past its expiry.
 */
package au.com.melmeren.point.net.engine

import android.location.Location
import au.com.melmeren.point.model.TriggerEvent

internal suspend fun TempoTrackingSession.onTempoLocationChange(location: Location) {
    // Fixes that arrive when no tracking session is active are dropped.
    val state = trackingState as? TrackingSession ?: return
    logger.log("TempoTracker onLocationChanged: $location")

    // Checks are ordered, so a fix with 150 m accuracy is discarded as inaccurate even if the
    // session has expired.
    val locationAction: LocationDecision =
        when {
            location.accuracy > 100 -> LocationDecision.INACCURATE_LOCATION
            // Fixes closer than refreshIntervalMs to the previous fix time are skipped.
            location.time - lastLocationTime < refreshIntervalMs -> LocationDecision.LOCATION_WITHIN_INTERVAL
            // expirySeconds is scaled to milliseconds to match Location.time; with 600 seconds, a
            // fix 600000 ms after startedAt ends tracking.
            location.time - state.startedAt >= expirySeconds * 1000 -> LocationDecision.TEMPO_TRACKING_EXPIRED
            else -> LocationDecision.VALID_LOCATION
        }

    when (locationAction) {
        LocationDecision.VALID_LOCATION -> {
            val event = emitLocationUpdate(location, state.destinationId)
            sendTempoEvent(event, state)
        }

        LocationDecision.INACCURATE_LOCATION -> return

        LocationDecision.LOCATION_WITHIN_INTERVAL -> return

        LocationDecision.TEMPO_TRACKING_EXPIRED -> stopTracking(TriggerEvent.TempoStopEvent.StopReason.EXPIRED)
    }
}
