/*
 * Analytics event for listing nearby stores: a fixed route title, and a map that carries only the
 * store-finder search event flag set to "1".
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class StoreFinderListNearbyEvent extends MapProviderBase {

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:list-nearby";
    }

    @Override
    public final HashMap createMap() {
        return HashUtils.hashMapOf("colesapp.event.storeFinderSearch", "1");
    }
}
