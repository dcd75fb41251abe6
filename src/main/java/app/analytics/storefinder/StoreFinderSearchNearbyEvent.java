/*
 * Analytics event for searching nearby stores: a fixed route title, and a map that carries only
 * the nearby-search event flag set to "1".
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class StoreFinderSearchNearbyEvent extends MapProviderBase {

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:search:nearby-stores";
    }

    @Override
    public final HashMap createMap() {
        return HashUtils.hashMapOf("colesapp.event.searchNearby", "1");
    }
}
