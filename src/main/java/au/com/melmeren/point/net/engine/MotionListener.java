package au.com.melmeren.point.net.engine;

/**
 * Declares no methods. MotionDetector casts every listener to GeoTriggeringManager.
 */
public interface MotionListener {
}
