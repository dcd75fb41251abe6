package app.trolley.analytics2;

/**
 * Checkout button setup carried by a trolley Success state.
 */
public interface CheckoutButtonConfig {
}
