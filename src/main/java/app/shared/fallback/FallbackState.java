package app.shared.fallback;

/**
 * A value of the checkout slot and bagging texts: a fee, a price or an accessibility text.
 */
public abstract class FallbackState {
}
