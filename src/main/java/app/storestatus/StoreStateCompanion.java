package app.storestatus;

/**
 * The companion of {@link StoreState}; its lookups are inlined at the callers.
 */
public final class StoreStateCompanion {
}
