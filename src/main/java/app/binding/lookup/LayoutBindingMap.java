/*
 * Static lookup from a layout tag string to its layout resource id. It holds a single entry, for
 * the onboarding activity layout.
 */
package app.binding.lookup;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutBindingMap {
    public static final HashMap LAYOUT_IDS_BY_TAG;

    static {
        HashMap map = new HashMap(1);
        LAYOUT_IDS_BY_TAG = map;
        map.put("layout/onboarding_activity_0", Integer.valueOf(R.layout.onboarding_activity));
    }
}
