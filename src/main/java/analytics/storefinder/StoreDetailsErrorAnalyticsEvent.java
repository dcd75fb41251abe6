/*
 * Names the store-details error event by overriding only the event name, which
 * StoreDetailsErrorDisplayedEvent also uses.
 */
package analytics.storefinder;

import app.base2.MapProviderBase;

public final class StoreDetailsErrorAnalyticsEvent extends MapProviderBase {
    @Override
    public final String getEventName() {
        return "colesapp:store-finder:store-details:error";
    }
}
