/*
 * Exposes one static StyleHolder wrapping FilterItemFactory.ACCENT_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class AccentStyleDefaults {
    public static final StyleHolder accentStyle = new StyleHolder(FilterItemFactory.ACCENT_STYLE);
}
