package app.shoppinglists;

/**
 * One-off event of the shopping lists screen: a navigation, a dialog or a snackbar.
 */
public abstract class ShoppingListEvent {
}
