package app.checkout.model;

/**
 * The companion of {@link SalesChannel}; its lookups are inlined at the callers.
 */
public final class SalesChannelCompanion {
}
