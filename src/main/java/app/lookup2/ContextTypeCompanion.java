package app.lookup2;

/**
 * The companion of {@link ContextType}; its lookups are inlined at the callers.
 */
public final class ContextTypeCompanion {
}
