/*
 * FavouritesState case that holds a list of items; it keeps the list passed in rather than copying
 * it.
 */
package app.shoplist;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingListItems extends FavouritesState {
    public final List items;
    
    public ShoppingListItems(ArrayList items) {
        this.items = items;
    }
}
