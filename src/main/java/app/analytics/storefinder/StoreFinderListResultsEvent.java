/*
 * Analytics event for a store-finder list of search results: a fixed route title, and on each call
 * a new map with the search event flag plus both keyword dimensions.
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class StoreFinderListResultsEvent extends MapProviderBase {
    public final String enteredKeyword;
    public final String typedKeyword;

    public StoreFinderListResultsEvent(String enteredKeyword, String typedKeyword) {
        super();
        this.enteredKeyword = enteredKeyword;
        this.typedKeyword = typedKeyword;
    }

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:list-results";
    }

    @Override
    public final HashMap createMap() {
        HashMap m = HashUtils.hashMapOf("colesapp.event.storeFinderSearch", "1");
        // Both keywords are put even when null, whereas the error and no-results events skip a
        // null keyword.
        m.put("colesapp.dim.storeSearchTypedKeyword", typedKeyword);
        m.put("colesapp.dim.storeSearchEnteredKeyword", enteredKeyword);
        return m;
    }
}
