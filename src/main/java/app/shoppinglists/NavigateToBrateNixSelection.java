/*
 * A shopping lists screen event with no data and one shared instance.
 */
package app.shoppinglists;

/**
 * Opens the shopping method selection.
 */
public final class NavigateToBrateNixSelection extends ShoppingListEvent {
    public static final NavigateToBrateNixSelection INSTANCE = new NavigateToBrateNixSelection();

    /**
     * Private, so INSTANCE is the only value.
     */
    private NavigateToBrateNixSelection() {
    }
}
