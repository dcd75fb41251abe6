/*
 * Analytics event for opening a store's details. It has a fixed event name and a map that flags
 * the store-details event and carries the store id given at construction.
 */
package analytics.storefinder;

import app.base2.MapProviderBase;

import common.HashUtils;

import java.util.HashMap;

public final class StoreDetailsAnalyticsEvent extends MapProviderBase {
    public final String storeId;

    public StoreDetailsAnalyticsEvent(String str) {
        this.storeId = str;
    }

    @Override
    public final String getEventName() {
        return "colesapp:store-finder:store-details";
    }

    @Override
    public final HashMap createMap() {
        HashMap map = HashUtils.hashMapOf("colesapp.event.storeFinderStoreDetails", "1");
        // The id goes in as given, so a null id is stored as a null value under the store
        // dimension.
        map.put("colesapp.dim.storeFinderStore", this.storeId);
        return map;
    }
}
