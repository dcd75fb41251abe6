/*
 * Declares an empty listener type with no methods.
 */
package au.com.melmeren.point.net.engine;

public interface EngineListener {
}
