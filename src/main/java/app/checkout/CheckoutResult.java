package app.checkout;

/**
 * Outcome of loading the checkout details: initial, success or a call error.
 */
public abstract class CheckoutResult {
}
