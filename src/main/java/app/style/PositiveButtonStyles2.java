/*
 * Exposes one shared StyleHolder, built from ScreenEntryFactory.SCREEN_14 when the class loads.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class PositiveButtonStyles2 {
    public static final StyleHolder style = new StyleHolder(ScreenEntryFactory.SCREEN_14);
}
