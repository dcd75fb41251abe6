/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package au.com.melmeren.point.net.engine;

public interface EngineCallback {
}
