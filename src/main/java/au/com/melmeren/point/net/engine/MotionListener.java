package au.com.melmeren.point.net.engine;

/**
 * Declares no methods. MotionDetector casts every listener to EngineService.
 */
public interface MotionListener {
}
