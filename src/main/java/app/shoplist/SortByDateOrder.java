/*
 * A single shared FavouritesState case with no fields, reached through INSTANCE.
 */
package app.shoplist;

public final class SortByDateOrder extends FavouritesState {
    public static final SortByDateOrder INSTANCE = new SortByDateOrder();
    
}
