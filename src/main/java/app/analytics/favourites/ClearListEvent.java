/*
 * Analytics event for clearing a list, with a fixed event name and a map made by k0.r from one key
 * set to "1".
 */
package app.analytics.favourites;

import app.base.MapBackedStore;
import j1.k0;

import java.util.HashMap;

public final class ClearListEvent extends MapBackedStore {
    @Override
    public final String getEventName() {
        return "colesapp:list:more:clear-list";
    }

    @Override
    public final HashMap newMap() {
        return k0.r("colesapp.event.deleteFavourites", "1");
    }
}
