package app.checkout7;

/**
 * A value of the checkout slot and bagging texts: a fee, a price or an accessibility text.
 */
public abstract class FallbackState {
}
