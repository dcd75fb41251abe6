/*
 * MapBackedStore route for the recent-stores search, identified by a fixed route name.
 */
package app.storefinder.route;

import app.base.MapBackedStore;

public final class RecentStoresSearchRoute extends MapBackedStore {

    @Override
    public final String routeName() {
        return "colesapp:store-finder:search:recent-stores";
    }
}
