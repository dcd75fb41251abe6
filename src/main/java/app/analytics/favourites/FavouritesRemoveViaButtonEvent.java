/*
 * Analytics event for removing favourites with a button. newMap turns the held item list into four
 * entries: two fixed values, the item count, and a products string from ProductsStringBuilder.
 */
package app.analytics.favourites;

import app.analytics.products.ProductsStringBuilder;
import app.base.MapBackedStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FavouritesRemoveViaButtonEvent extends MapBackedStore {
    public final int sourceCode;

    public final List items;

    public FavouritesRemoveViaButtonEvent(ArrayList arrayList) {
        this.items = arrayList;
        // Always 0 here, and it is the only value handed to ProductsStringBuilder.
        this.sourceCode = 0;
    }

    @Override
    public final String getEventName() {
        return "colesapp:favourites:remove-item-via-button";
    }

    @Override
    public final HashMap newMap() {
        HashMap newHashMap = new HashMap();
        // The list is the caller's own ArrayList reference, read when newMap runs, so it must not
        // be null because size() is called on it.
        List items = this.items;
        newHashMap.put("colesapp.event.removeFromList", "1");
        newHashMap.put("colesapp.dim.addProductLocation", "Favourites");
        // The count is the list size as text, so three items give "3".
        newHashMap.put("colesapp.event.favouritesItemsCount", String.valueOf(items.size()));
        newHashMap.put("&&products", new ProductsStringBuilder(this.sourceCode).build(items));
        return newHashMap;
    }
}
