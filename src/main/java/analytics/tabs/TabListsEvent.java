/*
 * Produces the analytics record for selecting the lists tab. The route key is constant, and each
 * newMap call creates an independent map so callers never share entries.
 */
package analytics.tabs;

import app.base.MapBackedStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TabListsEvent extends MapBackedStore {
    public final String currentTab;

    public TabListsEvent(String currentTab) {
        super();
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        this.currentTab = currentTab;
    }

    @Override
    public final String routeName() {
        return "colesapp:tab:lists";
    }

    @Override
    public final HashMap newMap() {
        HashMap map = new HashMap();
        // The constructor has already rejected a null currentTab, so neither dimension can be null
        // here.
        map.put("colesapp.dim.currentContext", currentTab);
        map.put("colesapp.dim.currentTab", currentTab);
        map.put("colesapp.event.tabClick", "1");
        return map;
    }
}
