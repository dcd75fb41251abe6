package app.pending;

/**
 * Represents an operation which accepts a boolean parameter.
 */
public interface BooleanCallback {
    /**
     * Accepts a single value.
     *
     * @param result the result of a boolean operation.
     */
    void onResult(boolean result);
}
