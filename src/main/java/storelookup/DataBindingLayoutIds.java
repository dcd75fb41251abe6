/*
 * Maps the root-view tag of each store lookup bound layout to its layout resource id. The map is
 * filled once, when the class is first initialised, and callers look a layout up by its tag
 * string; a tag with no entry gives null from the map.
 */
package storelookup;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class DataBindingLayoutIds {
    /**
     * The initial capacity of 11 matches the number of entries put below.
     */
    public static final HashMap nameToLayoutId = new HashMap(11);

    static {
        // Each key is "layout/" plus the layout file's name plus "_0", so
        // "layout/recent_stores_fragment_0" gives R.layout.recent_stores_fragment.
        nameToLayoutId.put("layout/inactive_store_list_layout_item_0", R.layout.inactive_store_list_layout_item);
        nameToLayoutId.put("layout/recent_stores_fragment_0", R.layout.recent_stores_fragment);
        nameToLayoutId.put("layout/store_details_fragment_0", R.layout.store_details_fragment);
        nameToLayoutId.put("layout/store_information_on_map_layout_0", R.layout.store_information_on_map_layout);
        nameToLayoutId.put("layout/store_result_list_fragment_0", R.layout.store_result_list_fragment);
        nameToLayoutId.put("layout/store_result_list_layout_item_0", R.layout.store_result_list_layout_item);
        nameToLayoutId.put("layout/store_result_map_fragment_0", R.layout.store_result_map_fragment);
        nameToLayoutId.put("layout/store_results_list_header_layout_item_0", R.layout.store_results_list_header_layout_item);
        nameToLayoutId.put("layout/store_search_fragment_0", R.layout.store_search_fragment);
        nameToLayoutId.put("layout/store_search_result_fragment_0", R.layout.store_search_result_fragment);
        nameToLayoutId.put("layout/store_suggestions_fragment_0", R.layout.store_suggestions_fragment);
    }
}
