/*
 * Maps each of the six "layout/<name>_0" root tags to its R.layout id for the core_ui mapper's
 * getLayoutId, whose result feeds that mapper's getDataBinder. Keys must match the tag strings in
 * its switch exactly; a tag not present here makes getLayoutId return 0.
 */
package com.dorredor.android.core_ui;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIds;

    static {
        HashMap<String, Integer> hashMap = new HashMap<>(6);
        layoutIds = hashMap;
        hashMap.put("layout/cnc_order_permissions_view_0", Integer.valueOf(R.layout.cnc_order_permissions_view));
        layoutIds.put("layout/cnc_order_view_0", Integer.valueOf(R.layout.cnc_order_view));
        layoutIds.put("layout/layout_request_permission_dialog_0", Integer.valueOf(R.layout.layout_request_permission_dialog));
        layoutIds.put("layout/progress_layout_0", Integer.valueOf(R.layout.progress_layout));
        layoutIds.put("layout/view_checkout_date_selector_0", Integer.valueOf(R.layout.view_checkout_date_selector));
        layoutIds.put("layout/view_checkout_shopping_method_selection_0", Integer.valueOf(R.layout.view_checkout_shopping_method_selection));
    }
}
