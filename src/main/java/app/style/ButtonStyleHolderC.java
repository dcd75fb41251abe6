/*
 * Publishes one StyleHolder built from TypeToken.holderCDefault when the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderC {

    public static final StyleHolder style = new StyleHolder(TypeToken.holderCDefault);
}
