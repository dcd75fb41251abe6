/*
 * Route title for the store-finder search screen; any map it supplies is inherited from
 * MapProviderBase.
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

public final class StoreFinderSearchEvent extends MapProviderBase {

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:search";
    }

}
