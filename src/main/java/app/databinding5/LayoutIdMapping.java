package app.databinding5;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class LayoutIdMapping {
    public static final HashMap layoutIds;

    static {
        // Initial capacity 4 matches the four entries put below.
        HashMap <String, Integer> hashMap = new HashMap<>(4);
        layoutIds = hashMap;
        hashMap.put("layout/nearby_search_layout_item_0", Integer.valueOf(R.layout.nearby_search_layout_item));
        layoutIds.put("layout/recent_search_layout_item_0", Integer.valueOf(R.layout.recent_search_layout_item));
        layoutIds.put("layout/search_suggestions_layout_item_0", Integer.valueOf(R.layout.search_suggestions_layout_item));
        layoutIds.put("layout/search_suggestions_title_layout_item_0", Integer.valueOf(R.layout.search_suggestions_title_layout_item));
    }
}
