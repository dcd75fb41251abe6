package app.collect;

/**
 * The companion of {@link CnCLocationType}; its lookups are inlined at the callers.
 */
public final class CnCLocationTypeCompanion {
}
