/*
 * Empty marker interface that LocationStore implements.
 */
package au.com.melmeren.point.net.engine;

public interface PointMarker {
}
