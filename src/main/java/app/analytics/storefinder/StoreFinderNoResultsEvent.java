/*
 * Analytics event for a store search with no results. Its map carries no event flag, only the
 * keyword dimensions that are non-null, so when both keywords are null createMap returns an empty
 * map.
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import java.util.HashMap;

public final class StoreFinderNoResultsEvent extends MapProviderBase {
    public final String enteredKeyword;
    public final String typedKeywords;

    public StoreFinderNoResultsEvent(String enteredKeyword, String typedKeywords) {
        this.enteredKeyword = enteredKeyword;
        this.typedKeywords = typedKeywords;
    }

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:no-results";
    }

    @Override
    public final HashMap createMap() {
        HashMap m = new HashMap();

        if (typedKeywords != null) {
            m.put("colesapp.dim.storeSearchTypedKeywords", typedKeywords);
        }
        if (enteredKeyword != null) {
            m.put("colesapp.dim.storeSearchEnteredKeyword", enteredKeyword);
        }

        return m;
    }
}
