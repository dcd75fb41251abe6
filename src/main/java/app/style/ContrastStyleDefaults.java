/*
 * Exposes one static StyleHolder wrapping ScreenEntryFactory.CONTRAST_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ContrastStyleDefaults {
    public static final StyleHolder contrastStyle = new StyleHolder(ScreenEntryFactory.CONTRAST_STYLE);
}
