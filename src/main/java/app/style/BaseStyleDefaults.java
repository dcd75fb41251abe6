/*
 * Exposes one static StyleHolder wrapping FilterItemFactory.BASE_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class BaseStyleDefaults {
    public static final StyleHolder baseStyle = new StyleHolder(FilterItemFactory.BASE_STYLE);
}
