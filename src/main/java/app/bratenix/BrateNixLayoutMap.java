/*
 * Static lookup from layout tag strings to layout resource ids, filled once at class load.
 */
package app.bratenix;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class BrateNixLayoutMap {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(4);
        layoutIds = hashMap;
        // Both the plain and the sw760dp key of each layout map to one shared boxed id, so either
        // tag resolves to the same resource, giving four entries in total.
        Integer fragmentLayout = Integer.valueOf(R.layout.change_shopping_method_fragment);
        hashMap.put("layout/change_shopping_method_fragment_0", fragmentLayout);
        hashMap.put("layout-sw760dp/change_shopping_method_fragment_0", fragmentLayout);
        Integer itemLayout = Integer.valueOf(R.layout.change_shopping_method_layout_item);
        hashMap.put("layout-sw760dp/change_shopping_method_layout_item_0", itemLayout);
        hashMap.put("layout/change_shopping_method_layout_item_0", itemLayout);
    }
}
