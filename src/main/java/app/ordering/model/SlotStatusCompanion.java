package app.ordering.model;

/**
 * The companion of {@link SlotStatus}; its lookups are inlined at the callers.
 */
public final class SlotStatusCompanion {
}
