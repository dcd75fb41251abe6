/*
 * Stateless TrackingState shared through its single INSTANCE object.
 */
package au.com.melmeren.point.net.engine;


public final class DefaultTracking extends TrackingState {

    public static final DefaultTracking INSTANCE = new DefaultTracking();
}
