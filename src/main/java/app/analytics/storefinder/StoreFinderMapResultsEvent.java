/*
 * Analytics event for store-finder search results shown on the map: a fixed route title, and on
 * each call a new map with the search event flag plus both keyword dimensions.
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class StoreFinderMapResultsEvent extends MapProviderBase {
    public final String enteredKeyword;
    public final String typedKeyword;

    public StoreFinderMapResultsEvent(String enteredKeyword, String typedKeyword) {
        super();
        this.enteredKeyword = enteredKeyword;
        this.typedKeyword = typedKeyword;
    }

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:map-results";
    }

    @Override
    public final HashMap createMap() {
        HashMap m = HashUtils.hashMapOf("colesapp.event.storeFinderSearch", "1");
        // Both keywords are put even when null; the error and no-results events skip a null
        // keyword instead.
        m.put("colesapp.dim.storeSearchTypedKeyword", typedKeyword);
        m.put("colesapp.dim.storeSearchEnteredKeyword", enteredKeyword);
        return m;
    }
}
