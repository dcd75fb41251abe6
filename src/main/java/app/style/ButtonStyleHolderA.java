/*
 * Publishes one StyleHolder built from ApiListSyncRequestCompanion.holderADefault when the class
 * initializes.
 */
package app.style;

import app.ui.compose3.StyleHolder;

public abstract class ButtonStyleHolderA {

    public static final StyleHolder style = new StyleHolder(ApiListSyncRequestCompanion.holderADefault);
}
