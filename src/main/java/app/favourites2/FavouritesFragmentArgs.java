/*
 * Pairs a favourites list fragment with a favourites event so both can be handed on as one value.
 */
package app.favourites2;

import com.dorredor.android.list.ui.favourites.FavouritesListFragment;

public final class FavouritesFragmentArgs {
    public final FavouritesListFragment fragment;
    public final FavouritesEvent event;

    public FavouritesFragmentArgs(FavouritesListFragment favouritesListFragment, FavouritesEvent favouritesEvent) {
        this.fragment = favouritesListFragment;
        this.event = favouritesEvent;
    }
}
