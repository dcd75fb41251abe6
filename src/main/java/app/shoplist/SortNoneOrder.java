/*
 * A stateless FavouritesState case, used through its one INSTANCE.
 */
package app.shoplist;

public final class SortNoneOrder extends FavouritesState {
    public static final SortNoneOrder INSTANCE = new SortNoneOrder();
    
}
