package app.checkout.model;

/**
 * The companion of {@link ServiceCategory}; its lookups are inlined at the callers.
 */
public final class ServiceCategoryCompanion {
}
