/*
 * Stateless shopping lists state, shared through its single INSTANCE.
 */
package app.shoppinglists;

public final class NoOpState implements ShoppingListsState {
    public static final NoOpState INSTANCE = new NoOpState();
}
