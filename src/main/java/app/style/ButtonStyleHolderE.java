/*
 * Publishes one StyleHolder built from TypeToken.holderEDefault when the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderE {

    public static final StyleHolder style = new StyleHolder(TypeToken.holderEDefault);
}
