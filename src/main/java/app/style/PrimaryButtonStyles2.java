/*
 * Exposes one shared StyleHolder, created from FilterItemFactory.ITEM_19 when the class loads.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class PrimaryButtonStyles2 {
    public static final StyleHolder style = new StyleHolder(FilterItemFactory.ITEM_19);
}
