package app.shoppinglist4;

/**
 * Outcome of adding a product to a list: ShoppingListItemAdded, or ItemCountChanged when the list
 * is full.
 */
public abstract class UpdateResult {
}
