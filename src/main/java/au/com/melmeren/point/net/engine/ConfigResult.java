/*
 * Abstract base for configuration outcomes; RemoteConfigSuccess is the subclass carrying a loaded
 * RemoteConfig.
 */
package au.com.melmeren.point.net.engine;

public abstract class ConfigResult {
}
