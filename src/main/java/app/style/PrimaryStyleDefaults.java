/*
 * Exposes one static StyleHolder wrapping FilterItemFactory.PRIMARY_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class PrimaryStyleDefaults {
    public static final StyleHolder primaryStyle = new StyleHolder(FilterItemFactory.PRIMARY_STYLE);
}
