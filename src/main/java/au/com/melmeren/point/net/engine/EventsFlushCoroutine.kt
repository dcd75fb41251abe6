/*
 * Flushes the engine's geo-trigger store.
 */
package au.com.melmeren.point.net.engine

internal suspend fun GeofenceRuleEngine.flushEvents() {
    geoTriggerStore.flush()
}
