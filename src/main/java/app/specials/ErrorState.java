package app.specials;

/**
 * The companion of DiscountTier; it holds no state.
 */
public final class ErrorState {
}
