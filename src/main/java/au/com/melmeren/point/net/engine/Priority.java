/*
 * Three priority levels in order: NONE, then LOW, then HIGH.
 */
package au.com.melmeren.point.net.engine;

public enum Priority {
    NONE,
    LOW,
    HIGH
}
