package au.com.melmeren.lang.exception;

/**
 * Thrown for a pair of shapes whose relation the rule engine does not compute.
 */
public final class NotImplementedException extends RuntimeException {
    public NotImplementedException() {
        super("Not implemented");
    }
}
