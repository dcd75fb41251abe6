package app.ordering.model;

/**
 * The companion of {@link ReserveReasonType}; its lookups are inlined at the callers.
 */
public final class ReserveReasonTypeCompanion {
}
