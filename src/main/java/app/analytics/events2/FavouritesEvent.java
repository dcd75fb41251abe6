/*
 * Builds the analytics payload sent when the favourites list is shown. createMap records that the
 * view happened, whether the list is empty, how many products it holds, and a product string with
 * one entry per product in list order. routeTitle supplies the screen route the payload belongs
 * to. The list is read when createMap runs, not when the event is built.
 */
package app.analytics.events2;

import app.base2.MapProviderBase;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class FavouritesEvent extends MapProviderBase {
    /**
     * Each element is cast to Product in createMap, so an element of any other type fails there
     * with ClassCastException.
     */
    public final List products;

    public FavouritesEvent(List list) {
        this.products = list;
    }

    @Override
    public final HashMap createMap() {
        HashMap map = new HashMap();
        map.put("colesapp.event.favouritesView", "1");
        List list = this.products;
        // The empty flag is the reverse of the count: "1" means no favourites and "0" means at
        // least one.
        map.put("colesapp.event.favouritesViewEmpty", !((Collection) list).isEmpty() ? "0" : "1");
        map.put("colesapp.event.favouritesItemsCount", String.valueOf(list.size()));
        // Each product gets its own builder and the entries are joined with commas. For ids 10 and 20 with no pricing it yields
        // ";10;;;;eVar1=favourites|eVar41=None|eVar111=1,;20;;;;eVar1=favourites|eVar41=None|eVar111=2".
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object item : iterable) {
            // Positions are 1-based, so the first product carries eVar111=1.
            int position = i + 1;
            // i goes negative only if the counter wraps past Integer.MAX_VALUE; the check stops
            // there instead of emitting a negative position.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Product product = (Product) item;
            StringBuilder sb = new StringBuilder();
            sb.append(";" + product.id + ";;;;");
            // Unpurchasable products get an extra event490=1 segment ahead of eVar1. For example,
            // id 7, unpurchasable, promotion type "X", first position gives
            // ";7;;;;event490=1|eVar1=favourites|eVar41=X|eVar111=1".
            if (product.isUnpurchasable()) {
                sb.append("event490=1|");
            }
            sb.append("eVar1=favourites|");
            Pricing pricing = product.pricing;
            String label;
            // A missing pricing object and a pricing object with no promotion type both fall back
            // to "None".
            if (pricing == null || (label = pricing.promotionType) == null) {
                label = "None";
            }
            sb.append("eVar41=" + label + "|");
            sb.append("eVar111=" + position);
            arrayList.add(sb);
            // Moving i to position keeps the counter and the next 1-based position in step.
            i = position;
        }
        String s1 = CollectionUtils.joinToString(arrayList, ",", null, null, null, 62);
        z0_2.q("StringBuilder().apply(builderAction).toString()", s1);
        map.put("&&products", s1);
        return map;
    }

    @Override
    public final String routeTitle() {
        return "groceryapp:favourites";
    }
}
