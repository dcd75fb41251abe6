package app.ordering.model;

/**
 * The companion of {@link ValidationErrorType}; its lookups are inlined at the callers.
 */
public final class ValidationErrorTypeCompanion {
}
