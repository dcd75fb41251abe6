/*
 * Analytics event sent after the favourites list is shared, with a map made by k0.r from one key
 * set to "1".
 */
package app.analytics.favourites;

import app.base.MapBackedStore;
import j1.k0;

import java.util.HashMap;

public final class FavouritesShareSuccessEvent extends MapBackedStore {
    @Override
    public final String getEventName() {
        return "colesapp:favourites:more:share-list-success";
    }

    @Override
    public final HashMap newMap() {
        return k0.r("colesapp.event.successfulShareShoppingList", "1");
    }
}
