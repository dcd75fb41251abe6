package app.specials;

/**
 * The companion of PromotionType; it holds no state.
 */
public final class EmptySimilarNavItem {
}
