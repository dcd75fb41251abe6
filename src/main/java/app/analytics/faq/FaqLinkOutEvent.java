/*
 * Describes a tap on the FAQ link that leaves the app. newMap returns a map that flags the
 * link-out with the target URL and a fixed link label, and routeName gives the screen path it came
 * from.
 */
package app.analytics.faq;

import app.base.MapBackedStore;
import app.util.HashUtils;

import java.util.HashMap;

public final class FaqLinkOutEvent extends MapBackedStore {
    public final String url;

    public FaqLinkOutEvent(String url) {
        this.url = url;
    }

    @Override
    public final HashMap newMap() {
        HashMap map = HashUtils.hashMapOf("colesapp.event.selectLinkOut", "1");
        // The URL is stored as given; a HashMap accepts a null value here.
        map.put("colesapp.dim.LinkOutURL", url);
        map.put("colesapp.dim.LinkOutText", "Frequently asked questions");
        return map;
    }

    @Override
    public final String routeName() {
        return "groceryapp:more:frequently-asked-questions:link out";
    }
}
