/*
 * Stores each fix as the last location and evaluates it, then loads triggered rules unless an
 * evaluation job is still active.
 */
package au.com.melmeren.point.net.engine

import android.location.Location

import location.LocationFix

private suspend fun GeofenceRuleEngine.locationUpdate(location: Location) {
    val loc = LocationFix(location)
    lastLocation = loc
    evaluateLocation(loc)
    if (evaluationJob?.isActive == true) return
    loadTriggeredRules(loc, true, zoneStore)
}
