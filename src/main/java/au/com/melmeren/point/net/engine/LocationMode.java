/*
 * Five location modes; their ordinals follow the declaration order below.
 */
package au.com.melmeren.point.net.engine;

public enum LocationMode {
    LOW_POWER,
    GPS,
    FINE,
    HIGH,
    LOW_ACCURACY
}
