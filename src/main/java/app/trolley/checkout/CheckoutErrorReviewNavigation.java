package app.trolley.checkout;

/**
 * A navigation event of the checkout error review screen.
 */
public abstract class CheckoutErrorReviewNavigation {
}
