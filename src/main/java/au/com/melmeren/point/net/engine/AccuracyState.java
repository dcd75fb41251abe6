/*
 * Holds one process-wide Priority, starting at LOW, that callers compare levels against.
 */
package au.com.melmeren.point.net.engine;

public final class AccuracyState {
    public static Priority current = Priority.LOW;

    public static boolean isCurrent(Priority level) {
        return current.equals(level);
    }
}
