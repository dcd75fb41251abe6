package app.checkout.model;

/**
 * The companion of {@link CardScheme}; its lookups are inlined at the callers.
 */
public final class CardSchemeCompanion {
}
