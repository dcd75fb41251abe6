package app.checkout7;

/**
 * The companion of {@link CheckoutVariant}; its lookups are inlined at the callers.
 */
public final class CheckoutVariantCompanion {
}
