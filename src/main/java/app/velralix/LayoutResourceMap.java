/*
 * Maps three layout tag strings, each ending in _0, to their R.layout ids in a HashMap filled once
 * at class initialization, so code that has a tag string can look up which layout to use.
 */
package app.velralix;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutResourceMap {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(3);
        layoutIds = hashMap;
        hashMap.put("layout/active_cnc_layout_item_0", R.layout.active_cnc_layout_item);
        hashMap.put("layout/cnc_location_details_fragment_0", R.layout.cnc_location_details_fragment);
        hashMap.put("layout/cnc_result_list_fragment_0", R.layout.cnc_result_list_fragment);
    }
}
