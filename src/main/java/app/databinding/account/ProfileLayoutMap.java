/*
 * Maps layout keys, each a resource folder path and file name ending in "_0", to layout resource
 * ids, filled once in the static initializer.
 */
package app.databinding.account;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class ProfileLayoutMap {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(6);
        layoutIds = hashMap;
        hashMap.put("layout/coles_account_logged_in_layout_0", R.layout.coles_account_logged_in_layout);
        hashMap.put("layout/coles_account_logged_out_layout_0", R.layout.coles_account_logged_out_layout);
        hashMap.put("layout/list_item_with_icon_0", R.layout.list_item_with_icon);
        hashMap.put("layout/more_abandoned_trolley_0", R.layout.more_abandoned_trolley);
        // The w640dp-h480dp folder key and the default folder key below both resolve to the same
        // more_fragment resource id.
        hashMap.put("layout-w640dp-h480dp/more_fragment_0", R.layout.more_fragment);
        hashMap.put("layout/more_fragment_0", R.layout.more_fragment);
    }
}
