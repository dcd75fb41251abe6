package app.checkout7;

/**
 * One-off event of the checkout screen: navigation, dialogs and keyboard visibility.
 */
public abstract class CheckoutEvent {
}
