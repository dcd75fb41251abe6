/*
 * Publishes one StyleHolder built from ApiListSyncRequestCompanion.holderDDefault when the class
 * initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderD {

    public static final StyleHolder style = new StyleHolder(ApiListSyncRequestCompanion.holderDDefault);
}
