package app.consent;

/**
 * The companion of {@link ApplyType}; its lookups are inlined at the callers.
 */
public final class ApplyTypeCompanion {
}
