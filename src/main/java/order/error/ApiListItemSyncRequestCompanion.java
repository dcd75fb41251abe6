package order.error;

/**
 * The companion of {@link OrderError}, under its merged name; its lookups are inlined at the callers.
 */
public final class ApiListItemSyncRequestCompanion {
}
