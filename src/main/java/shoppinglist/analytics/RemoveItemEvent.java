/*
 * Analytics event for removing items while editing a list; it builds a key-value map from the
 * removed items and a unique-item count.
 */
package shoppinglist.analytics;

import app.base.MapBackedStore;
import formatting.ProductsFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RemoveItemEvent extends MapBackedStore {
    public final int formatType;
    public final List items;
    public final int itemCount;

    public RemoveItemEvent(int itemCount, ArrayList items) {
        // formatType is always 0 and is handed to ProductsFormatter when the map is built.
        this.formatType = 0;
        this.items = items;
        this.itemCount = itemCount;
    }

    @Override
    public final String trackingName() {
        return "colesapp:list:edit-items:remove-item";
    }

    @Override
    public final HashMap newMap() {
        List items = this.items;
        HashMap map = new HashMap<>();
        // The removed count comes from the list size, while the unique count is the itemCount
        // given to the constructor, so the two can differ; for example, 3 items with itemCount 5
        // give "3" and "5".
        map.put("colesapp.event.removeFromList", String.valueOf(items.size()));
        map.put("&&products", new ProductsFormatter(this.formatType).format(items));
        map.put("colesapp.dim.addProductLocation", "Edit List");
        map.put("colesapp.event.listItemsCountUnique", String.valueOf(this.itemCount));
        return map;
    }
}
