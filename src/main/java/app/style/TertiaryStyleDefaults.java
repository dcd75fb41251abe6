/*
 * Exposes one static StyleHolder wrapping ScreenEntryFactory.TERTIARY_STYLE, created once when the
 * class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class TertiaryStyleDefaults {
    public static final StyleHolder tertiaryStyle = new StyleHolder(ScreenEntryFactory.TERTIARY_STYLE);
}
