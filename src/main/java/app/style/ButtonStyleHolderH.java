/*
 * Publishes one StyleHolder built from TypeToken.holderHDefault when the class initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderH {

    public static final StyleHolder style = new StyleHolder(TypeToken.holderHDefault);
}
