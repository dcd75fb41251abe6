/*
 * Analytics event for removing favourites by swipe. newMap records a removal flag, the location,
 * the item count, and a products string formatted by ProductListAnalytics in the Favourites
 * context.
 */
package app.analytics.favourites;

import app.base.MapBackedStore;
import app.trolley.analytics.ProductListAnalytics;

import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;

import java.util.HashMap;
import java.util.List;

public final class FavouritesRemoveViaSwipeEvent extends MapBackedStore {
    public final int sourceCode;
    public final List items;
    public final boolean trackPrices;
    public final boolean includeAll;

    public FavouritesRemoveViaSwipeEvent(List list, boolean trackPrices) {
        this.items = list;
        this.trackPrices = trackPrices;
        // sourceCode is fixed at 0 and includeAll at true, so only the list and trackPrices come
        // from the caller.
        this.sourceCode = 0;
        this.includeAll = true;
    }

    @Override
    public final String getEventName() {
        return "colesapp:favourites:remove-item-via-swipe";
    }

    @Override
    public final HashMap newMap() {
        HashMap newHashMap = new HashMap();
        List items = this.items;
        // This uses removeFromFavourites, where the button event uses removeFromList.
        newHashMap.put("colesapp.event.removeFromFavourites", "1");
        newHashMap.put("colesapp.dim.addProductLocation", "Favourites");
        newHashMap.put("colesapp.event.favouritesItemsCount", String.valueOf(items.size()));
        // trackPrices and includeAll are passed to formatProducts unchanged, along with the same
        // list whose size was counted above.
        newHashMap.put("&&products", new ProductListAnalytics(this.sourceCode, null, false, 6).formatProducts(items, TrolleyAnalytics.TrolleyAnalyticsContext.Favourites.INSTANCE, this.trackPrices, this.includeAll));
        return newHashMap;
    }
}
