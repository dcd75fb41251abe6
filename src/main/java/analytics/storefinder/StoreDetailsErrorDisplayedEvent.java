/*
 * Analytics event for the store-details error screen. It uses the same event name as
 * StoreDetailsErrorAnalyticsEvent, plus a map with an error-displayed flag, a fixed error title
 * and the store id.
 */
package analytics.storefinder;

import app.base2.MapProviderBase;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.HashMap;

public final class StoreDetailsErrorDisplayedEvent extends MapProviderBase {
    public final String storeId;

    public StoreDetailsErrorDisplayedEvent(String str) {
        z0_2.r("storeId", str);
        this.storeId = str;
    }

    @Override
    public final String getEventName() {
        return "colesapp:store-finder:store-details:error";
    }

    @Override
    public final HashMap createMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("colesapp.event.errorDisplayed", "1");
        // The title is a literal, so it is the same whatever error occurred.
        hashMap.put("colesapp.dim.errorTitle", "Your store location is no longer available");
        hashMap.put("colesapp.dim.storeFinderStore", this.storeId);
        return hashMap;
    }
}
