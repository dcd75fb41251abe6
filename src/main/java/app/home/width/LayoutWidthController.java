package app.home.width;

/**
 * Sets the column span of the home promo items; the layout item mapper holds one for the promo
 * rows it builds.
 */
public final class LayoutWidthController {
}
