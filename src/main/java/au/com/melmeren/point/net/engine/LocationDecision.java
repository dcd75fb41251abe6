/*
 * Four named outcomes of a location decision; no behaviour is attached to them.
 */
package au.com.melmeren.point.net.engine;

public enum LocationDecision {
    TEMPO_TRACKING_EXPIRED,
    INACCURATE_LOCATION,
    LOCATION_WITHIN_INTERVAL,
    VALID_LOCATION
}
