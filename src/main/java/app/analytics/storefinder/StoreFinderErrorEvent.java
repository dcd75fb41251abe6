/*
 * Builds the analytics data for a store-finder error. routeTitle returns a fixed route, and
 * createMap builds a new map on each call: the error event flag set to "1", plus whichever of the
 * two search keywords were supplied.
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class StoreFinderErrorEvent extends MapProviderBase {
    public final String enteredKeyword;
    public final String typedKeywords;

    public StoreFinderErrorEvent(String enteredKeyword, String typedKeywords) {
        this.enteredKeyword = enteredKeyword;
        this.typedKeywords = typedKeywords;
    }

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:error";
    }

    @Override
    public final HashMap createMap() {
        HashMap m = HashUtils.hashMapOf("colesapp.event.storeFinderError", "1");

        // A null keyword is left out, so the map holds one, two or three entries.
        if (typedKeywords != null) {
            m.put("colesapp.dim.storeSearchTypedKeywords", typedKeywords);
        }
        if (enteredKeyword != null) {
            m.put("colesapp.dim.storeSearchEnteredKeyword", enteredKeyword);
        }

        return m;
    }
}
