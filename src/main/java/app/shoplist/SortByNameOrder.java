/*
 * FavouritesState case with no fields; one shared object in INSTANCE.
 */
package app.shoplist;

public final class SortByNameOrder extends FavouritesState {
    public static final SortByNameOrder INSTANCE = new SortByNameOrder();
    
}
