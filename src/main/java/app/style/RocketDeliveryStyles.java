/*
 * Exposes one shared StyleHolder, built from ScreenEntryFactory.SCREEN_2 when the class loads.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class RocketDeliveryStyles {
    public static final StyleHolder style = new StyleHolder(ScreenEntryFactory.SCREEN_2);
}
