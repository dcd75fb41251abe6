/*
 * Analytics event for a link-out chosen from the More menu. The route name is fixed, and each
 * newMap call returns a new map with the link-out event flag, the given URL, fixed link text and
 * an in-app-browser view type.
 */
package linkout;

import app.base.MapBackedStore;

import util.HashUtils;

import java.util.HashMap;

public final class MoreMenuLinkOutEvent extends MapBackedStore {

    public final String linkOutUrl;

    public MoreMenuLinkOutEvent(String linkOutUrl) {
        this.linkOutUrl = linkOutUrl;
    }

    @Override
    public final String routeName() {
        return "acmeapp:more:Acme Plus";
    }

    @Override
    public final HashMap newMap() {
        HashMap map = HashUtils.hashMapOf("colesapp.event.selectLinkOut", "1");
        // The URL is put as given, even when null.
        map.put("colesapp.dim.LinkOutURL", this.linkOutUrl);
        map.put("colesapp.dim.LinkOutText", "Acme Plus");
        map.put("colesapp.dim.webViewType", "in-app-browser");
        return map;
    }
}
