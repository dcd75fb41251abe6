/*
 * Analytics event that supplies only its fixed name and does not override newMap, so the inherited
 * one applies.
 */
package app.analytics.favourites;

import app.base.MapBackedStore;

public final class FavouritesAddProductsEvent extends MapBackedStore {
    @Override
    public final String getEventName() {
        return "colesapp:favourites:add-products";
    }
}
