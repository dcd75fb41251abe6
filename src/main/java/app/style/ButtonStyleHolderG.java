/*
 * Publishes one StyleHolder built from TypeToken.holderGDefault when the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderG {

    public static final StyleHolder style = new StyleHolder(TypeToken.holderGDefault);
}
