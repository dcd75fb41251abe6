/*
 * Exposes one static StyleHolder wrapping ScreenEntryFactory.QUATERNARY_STYLE, created once when
 * the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class QuaternaryStyleDefaults {
    public static final StyleHolder quaternaryStyle = new StyleHolder(ScreenEntryFactory.QUATERNARY_STYLE);
}
