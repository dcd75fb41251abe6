/*
 * Analytics event for the catalogues screen. Its map holds at most one entry, the campaign id.
 */
package app.analytics.catalogue;

import app.base2.MapProviderBase;

import java.util.HashMap;

public final class CataloguesEvent extends MapProviderBase {
    public final String campaignId;

    public CataloguesEvent(String str) {
        this.campaignId = str;
    }

    @Override 
    public final String routeTitle() {
        return "colesapp:catalogues";
    }

    @Override 
    public final HashMap createMap() {
        HashMap hashMap = new HashMap();
        String str = this.campaignId;
        // A null campaign id yields an empty map rather than an entry with a null value.
        if (str != null) {
            hashMap.put("colesapp.dim.campaignId", str);
        }
        return hashMap;
    }
}
