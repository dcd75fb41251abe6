/*
 * Publishes one StyleHolder built from TypeToken.holderBDefault when the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderB {

    public static final StyleHolder style = new StyleHolder(TypeToken.holderBDefault);
}
