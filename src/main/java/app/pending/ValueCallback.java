package app.pending;

/**
 * Represents an operation that accepts a single input argument and returns no result.
 */
public interface ValueCallback {

    /**
     * Accepts a single value.
     *
     * @param value The value to accept.
     */
    void onValue(Object value);
}
