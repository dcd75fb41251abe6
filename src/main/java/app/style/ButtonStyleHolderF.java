/*
 * Publishes one StyleHolder built from ApiListSyncRequestCompanion.holderFDefault when the class
 * initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderF {

    public static final StyleHolder style = new StyleHolder(ApiListSyncRequestCompanion.holderFDefault);
}
