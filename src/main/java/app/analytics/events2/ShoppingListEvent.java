/*
 * Builds the analytics payload for a shopping list screen. The product string comes from
 * ProductListAnalytics in the shopping-lists context, and the map adds item and list counts. The
 * constructor fixes the page index at 0, the shared flag at true and the list count at 1, so only
 * the products and the editable flag vary from one event to the next.
 */
package app.analytics.events2;

import app.base2.MapProviderBase;
import app.trolley.analytics.ProductListAnalytics;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.HashMap;
import java.util.List;

public final class ShoppingListEvent extends MapProviderBase {

    public final List products;
    public final boolean isEditable;
    public final int pageIndex;
    public final boolean isShared;
    public final int listCount;

    public ShoppingListEvent(List products, boolean isEditable) {
        z0_2.r("products", products);
        this.products = products;
        this.isEditable = isEditable;
        this.isShared = true;
        this.pageIndex = 0;
        this.listCount = 1;
    }

    @Override
    public final HashMap createMap() {
        HashMap map = new HashMap();

        // A new formatter is built on every call from pageIndex, which is always 0 for this event.
        ProductListAnalytics analytics = new ProductListAnalytics(pageIndex, null, false, 6);
        TrolleyAnalytics.TrolleyAnalyticsContext.ShoppingLists shoppingLists = TrolleyAnalytics.TrolleyAnalyticsContext.ShoppingLists.INSTANCE;
        boolean isEditable = this.isEditable;
        boolean isShared = this.isShared;
        List products = this.products;

        // isEditable comes from the caller, while isShared is always true for this event.
        map.put("&&products", analytics.formatProducts(products, shoppingLists, isEditable, isShared));

        map.put("colesapp.event.listItemsCount", String.valueOf(products.size()));
        // Always "1", since listCount is set only in the constructor.
        map.put("colesapp.event.listCount", String.valueOf(listCount));

        return map;
    }

    @Override
    public final String routeTitle() {
        return "groceryapp:list";
    }
}
