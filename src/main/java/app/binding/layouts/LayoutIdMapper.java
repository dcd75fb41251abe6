/*
 * Builds one shared HashMap once, at class load, from layout tag strings of the form
 * "layout/<name>_0" to the matching R.layout resource ids, with one entry for each of eleven
 * layouts. Callers look a layout up by its tag string.
 */
package app.binding.layouts;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutIdMapper {
   public static final HashMap layoutIds;
   static {
       // Capacity 11 rounds up to a 16-slot table with a resize threshold of 12, so all 11 entries
       // fit without a rehash.
       layoutIds = new HashMap(11);
       layoutIds.put("layout/favourites_list_fragment_0", R.layout.favourites_list_fragment);
       layoutIds.put("layout/list_edit_fragment_0", R.layout.list_edit_fragment);
       layoutIds.put("layout/list_edit_product_item_0", R.layout.list_edit_product_item);
       layoutIds.put("layout/list_generic_product_item_0", R.layout.list_generic_product_item);
       layoutIds.put("layout/list_product_item_0", R.layout.list_product_item);
       layoutIds.put("layout/list_send_to_col_layout_item_0", R.layout.list_send_to_col_layout_item);
       layoutIds.put("layout/list_space_item_0", R.layout.list_space_item);
       layoutIds.put("layout/list_to_trolley_validation_layout_item_0", R.layout.list_to_trolley_validation_layout_item);
       layoutIds.put("layout/shopping_list_aisle_header_layout_item_0", R.layout.shopping_list_aisle_header_layout_item);
       layoutIds.put("layout/shopping_list_generic_product_item_0", R.layout.shopping_list_generic_product_item);
       layoutIds.put("layout/shopping_list_product_item_0", R.layout.shopping_list_product_item);
   }
}
