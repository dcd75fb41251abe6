/*
 * Exposes one static StyleHolder wrapping FilterItemFactory.SECONDARY_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class SecondaryStyleDefaults {
    public static final StyleHolder secondaryStyle = new StyleHolder(FilterItemFactory.SECONDARY_STYLE);
}
