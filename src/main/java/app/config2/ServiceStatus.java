/*
 * Two service states: temporarily unavailable, or an update is required.
 */
package app.config2;

public enum ServiceStatus {
    TEMPORARILY_UNAVAILABLE,
    REQUIRED_UPDATE
}
