/*
 * Names device categories: phone, tablet, watch, or unknown.
 */
package app.dratabex;

/**
 * Device type
 */
public enum DeviceType {
    PHONE,
    TABLET,
    WATCH,
    UNKNOWN
}
