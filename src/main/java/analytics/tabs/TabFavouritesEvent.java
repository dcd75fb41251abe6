/*
 * Builds the analytics payload for a tap on the favourites tab. routeName gives a fixed route key,
 * and newMap fills a fresh map on each call with the tab dimensions and a click marker.
 */
package analytics.tabs;

import app.base.MapBackedStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TabFavouritesEvent extends MapBackedStore {
    public final String currentTab;

    public TabFavouritesEvent(String currentTab) {
        super();
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        this.currentTab = currentTab;
    }

    @Override
    public final String routeName() {
        return "colesapp:tab:favourites";
    }

    @Override
    public final HashMap newMap() {
        HashMap map = new HashMap();
        // Both the context and tab dimensions take the same constructor value, so they always
        // match in this event.
        map.put("colesapp.dim.currentContext", currentTab);
        map.put("colesapp.dim.currentTab", currentTab);
        map.put("colesapp.event.tabClick", "1");
        return map;
    }
}
