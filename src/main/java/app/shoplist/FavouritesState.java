package app.shoplist;

/**
 * The state of the favourites list: its items, or the sort order that was picked.
 */
public abstract class FavouritesState {
}
