/*
 * Analytics event for picking from recent store searches: a fixed route title, and a map that
 * carries only the recent-search event flag set to "1".
 */
package app.analytics.storefinder;

import app.base2.MapProviderBase;

import util.HashUtils;

import java.util.HashMap;

public final class StoreFinderRecentSearchEvent extends MapProviderBase {

    @Override
    public final String routeTitle() {
        return "acmeapp:store-finder:search:recent-stores";
    }

    @Override
    public final HashMap createMap() {
        return HashUtils.hashMapOf("colesapp.event.searchRecent", "1");
    }
}
