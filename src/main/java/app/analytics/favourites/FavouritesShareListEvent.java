/*
 * Analytics event for starting to share the favourites list, with a map made by k0.r from one key
 * set to "1".
 */
package app.analytics.favourites;

import app.base.MapBackedStore;
import j1.k0;

import java.util.HashMap;

public final class FavouritesShareListEvent extends MapBackedStore {
    @Override
    public final String getEventName() {
        return "colesapp:favourites:more:share-list";
    }

    @Override
    public final HashMap newMap() {
        return k0.r("colesapp.dim.startShareShoppingList", "1");
    }
}
