/*
 * Builds fixed sample data at class initialization: a list of ProductDelegateItem objects and one
 * SearchResultsMeta. Each product takes its loop index as both id and name suffix. Its other
 * pricing and size values are drawn from the random source u40.e_2.a, so they differ from one app
 * run to the next. The same v_2.a value fills every list-typed argument of Product and
 * SearchResultsMeta.
 */
package app.paging;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;

import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.loading.LoadState;
import app.product2.ProductItemStatus;

import f40.v_2;

import app.persistence.z_2;

import j1.k0;

import java.util.ArrayList;

import search2.SearchResultsMeta;

public abstract class SampleProducts {
    public static final ArrayList products;
    public static final SearchResultsMeta sampleCatalogItem;

    // Builds three sample products with random brand, size and prices.
    static {
        w40.b_2 range = new w40.d_2(1, 3);
        ArrayList list = new ArrayList<>(f40.q_2.F0(range, 10));
        w40.c_2 iterator = range.iterator();
        v_2 emptyList;
        while (true) {
            boolean hasNext = iterator.c;
            // Assigned before the break check so that emptyList is definitely assigned when
            // SearchResultsMeta uses it after the loop, even if the range yields nothing.
            emptyList = v_2.a;
            if (!hasNext) {
                break;
            }
            int index = iterator.b();
            // The id is the widened loop index, so the ids are distinct within this list.
            long id = index;
            String name = k0.f("Product ", index);
            w40.d_2 brandRange = new w40.d_2(1, 1);
            u40.d_2 random = u40.e_2.a;
            String brand = k0.f("Brand ", z_2.w0(random, brandRange));
            String size = String.valueOf(z_2.w0(random, new w40.d_2(1, 5)));
            double price = z_2.w0(random, new w40.d_2(1, 100));
            Double secondPrice = (double) z_2.w0(random, new w40.d_2(1, 20));
            secondPrice.doubleValue();
            // The second price survives only when random.b() returns true; otherwise Pricing gets
            // null in that slot.
            if (!random.b()) {
                secondPrice = null;
            }
            String priceText = String.valueOf(z_2.w0(random, new w40.d_2(1, 20)));
            // Drawn separately from the earlier random.b() call, so the flag and the presence of a
            // second price vary independently.
            boolean flag = random.b();
            Pricing pricing = new Pricing(price, null, secondPrice, priceText, null, null, null, null, null, null, null, null, null, null,
                    flag, null);
            Product product = new Product(id, emptyList, brand, null, null, "Product description", "Short description",
                    "Long description", null, null, null, null, null, emptyList, name, null, null, pricing, size, null, "available",
                    emptyList, null, null, emptyList, null, null);
            ProductItemStatus status = new ProductItemStatus();
            LoadState state = LoadState.ENABLED;
            ProductDelegateItemContent content = new ProductDelegateItemContent(product, index, 3, status, true, state);
            list.add(new ProductDelegateItem(content));
        }
        products = list;
        // Built after the loop and shares the same emptyList value that the products use.
        sampleCatalogItem = new SearchResultsMeta("1", "test", 5, null, emptyList, emptyList);
    }
}
