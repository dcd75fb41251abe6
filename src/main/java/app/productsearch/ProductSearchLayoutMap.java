/*
 * Static lookup from seven layout tag strings to their layout resource ids, filled once at class
 * load.
 */
package app.productsearch;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class ProductSearchLayoutMap {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(7);
        layoutIds = hashMap;
        // Each key uses only the plain layout prefix, and each int id is autoboxed into an Integer
        // because the map is a raw HashMap.
        hashMap.put("layout/product_barcode_scanner_fragment_0", R.layout.product_barcode_scanner_fragment);
        hashMap.put("layout/product_scanner_help_fragment_0", R.layout.product_scanner_help_fragment);
        hashMap.put("layout/product_search_fragment_0", R.layout.product_search_fragment);
        hashMap.put("layout/product_search_suggestions_layout_item_0", R.layout.product_search_suggestions_layout_item);
        hashMap.put("layout/product_search_suggestions_title_layout_item_0", R.layout.product_search_suggestions_title_layout_item);
        hashMap.put("layout/product_search_term_add_to_list_item_0", R.layout.product_search_term_add_to_list_item);
        hashMap.put("layout/product_suggestions_fragment_0", R.layout.product_suggestions_fragment);
    }
}
