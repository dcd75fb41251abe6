/*
 * Exposes one static StyleHolder wrapping FilterItemFactory.MAIN_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class MainStyleDefaults {
    public static final StyleHolder mainStyle = new StyleHolder(FilterItemFactory.MAIN_STYLE);
}
