/*
 * Exposes one static StyleHolder wrapping ScreenEntryFactory.HIGHLIGHT_STYLE, created once when
 * the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class HighlightStyleDefaults {
    public static final StyleHolder highlightStyle = new StyleHolder(ScreenEntryFactory.HIGHLIGHT_STYLE);
}
