/*
 * Checked exception with a fixed message for a failure to store mrt data.
 */
package au.com.melmeren.point.net.engine;

public final class MrtStorageException extends Exception {
    public MrtStorageException() {
        super("Unable to store mrt data");
    }
}
