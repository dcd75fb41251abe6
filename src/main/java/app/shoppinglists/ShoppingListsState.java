package app.shoppinglists;

/**
 * What the shopping lists screen shows: NoOpState before the first combine, then IdleState.
 */
public interface ShoppingListsState {
}
