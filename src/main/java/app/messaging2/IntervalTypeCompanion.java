package app.messaging2;

/**
 * The companion of {@link IntervalType}; its lookups are inlined at the callers.
 */
public final class IntervalTypeCompanion {
}
