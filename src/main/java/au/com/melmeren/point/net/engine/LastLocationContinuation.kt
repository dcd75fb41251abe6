/*
 * Passes the latest fix in a LocationResult to onTempoLocationChange on the session's io context,
 * and ignores results that have no fix.
 */
package au.com.melmeren.point.net.engine

import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.withContext

internal suspend fun TempoTrackingSession.handleLastLocation(locationResult: LocationResult) {
    val location = locationResult.lastLocation ?: return
    withContext(responseHolder.io) {
        onTempoLocationChange(location)
    }
}
