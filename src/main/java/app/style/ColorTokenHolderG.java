/*
 * Wraps FilterItemFactory.colorTokenG in a StyleHolder when the class first initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ColorTokenHolderG {
    public static final StyleHolder token;
    static {
        token = new StyleHolder(FilterItemFactory.colorTokenG);
    }

}
