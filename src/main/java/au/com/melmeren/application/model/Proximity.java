package au.com.melmeren.application.model;

import com.squareup.moshi.Json;

/**
 * Defines proximity values to a ranged beacon.
 */
public enum Proximity {
    /**
     * Returned when proximity to a beacon is unknown.
     */
    @Json(name = "unknown")
    Unknown,
    /**
     * Returned when device is in close proximity to the beacon.
     */
    @Json(name = "immediate")
    Immediate,
    /**
     * Returned when device is in average proximity to the beacon.
     */
    @Json(name = "near")
    Near,
    /**
     * Returned when device is in far proximity to the beacon.
     */
    @Json(name = "far")
    Far
}
