/*
 * MapBackedStore route for the nearby-stores search, identified by a fixed route name.
 */
package app.storefinder.route;

import app.base.MapBackedStore;

public final class NearbyStoresSearchRoute extends MapBackedStore {

    @Override
    public final String routeName() {
        return "colesapp:store-finder:search:nearby-stores";
    }
}
