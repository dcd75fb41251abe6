package app.checkout.model;

/**
 * The companion of {@link PaymentType}; its lookups are inlined at the callers.
 */
public final class PaymentTypeCompanion {
}
