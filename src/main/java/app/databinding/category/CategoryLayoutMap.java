/*
 * Maps each category layout key, a folder path and file name ending in "_0", to its layout
 * resource id, filled once in the static initializer; a key not listed here gives null from
 * HashMap.get.
 */
package app.databinding.category;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class CategoryLayoutMap {
    public static final HashMap layoutIds;

    static {
        // The capacity 9 equals the entry count; HashMap rounds it to a 16-slot table with a
        // resize threshold of 12, so all nine puts fit without rehashing.
        HashMap hashMap = new HashMap(9);
        layoutIds = hashMap;
        hashMap.put("layout/category_picker_fragment_0", R.layout.category_picker_fragment);
        hashMap.put("layout/category_picker_item_0", R.layout.category_picker_item);
        hashMap.put("layout/category_picker_placaeholder_item_0", R.layout.category_picker_placaeholder_item);
        hashMap.put("layout/product_by_category_refine_fragment_0", R.layout.product_by_category_refine_fragment);
        hashMap.put("layout/product_list_by_category_fragment_0", R.layout.product_list_by_category_fragment);
        hashMap.put("layout/product_list_by_skus_fragment_0", R.layout.product_list_by_skus_fragment);
        hashMap.put("layout/product_list_simple_fragment_0", R.layout.product_list_simple_fragment);
        hashMap.put("layout/products_by_category_refine_header_0", R.layout.products_by_category_refine_header);
        hashMap.put("layout/products_by_category_refine_option_0", R.layout.products_by_category_refine_option);
    }
}
