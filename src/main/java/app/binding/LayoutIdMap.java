/*
 * Static lookup from "layout/<name>_0" tag strings to layout resource ids, filled once with two
 * entries when the class first loads.
 */
package app.binding;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

    static {
        layoutIds.put("layout/load_more_item_0", R.layout.load_more_item);
        layoutIds.put("layout/products_list_header_layout_item_0", R.layout.products_list_header_layout_item);
    }
}
