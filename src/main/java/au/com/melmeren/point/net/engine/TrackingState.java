package au.com.melmeren.point.net.engine;

/**
 * Whether a Tempo session is tracking a destination (TrackingSession) or not (DefaultTracking).
 */
public abstract class TrackingState {
}
