package app.shoppinglists;

/**
 * Has no fields and no equals override, so compare against the shared instance.
 */
public final class ShoppingListsEmptyEvent extends ShoppingListEvent {
    public static final ShoppingListsEmptyEvent instance = new ShoppingListsEmptyEvent();
}
