/*
 * Describes what one shopping-list row exposes for display: its labels, price disclaimer,
 * accessibility data, visibility state and list-type flags, plus action objects for the list item
 * and for its product.
 */
package app.shoppinglist.item;

import app.accessibility.Accessibility;
import app.shoppinglist2.ShoppingListItem2;
import product.disclaimer.DisclaimerContent;
import itemvisibility.VisibleItem;
import shoppinglist.ShoppingListItemContext;

public interface ListItemRow {
    String getDisplayName();

    boolean isAvailable();

    boolean isSelectable();

    DisclaimerContent getPriceDisplay();

    String getSubtitle();

    boolean isFavourite();

    Accessibility getItemMetadata();

    VisibleItem getProductItemState();

    boolean isEditable();

    boolean isChecked();

    ShoppingListItemContext getListItemActions();

    ShoppingListItem2 getProductActions();
}
