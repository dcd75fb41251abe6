/*
 * Lets the trolley module's data binding find a layout resource from the tag on a layout's root
 * view. The map is static and filled once when the class initialises. Each key is "layout/" plus
 * the layout file name plus "_0", and tag spellings must match the layout files exactly, including
 * "transaparent_item_row". A tag that is not listed gives null from the map.
 */
package trolleyids;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

/**
 * The root-view tags of the trolley module's bound layouts, each with the layout it marks.
 */
public final class TrolleyLayoutIdLookup {
    /**
     * The initial capacity of 17 equals the number of entries put below.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(17);

    static {
        // For example, the tag "layout/checkout_error_review_banner_0" gives
        // R.layout.checkout_error_review_banner.
        layoutIds.put("layout/checkout_error_review_banner_0", R.layout.checkout_error_review_banner);
        layoutIds.put("layout/checkout_error_review_product_0", R.layout.checkout_error_review_product);
        layoutIds.put("layout/checkout_error_review_section_header_0", R.layout.checkout_error_review_section_header);
        layoutIds.put("layout/checkout_fragment_0", R.layout.checkout_fragment);
        layoutIds.put("layout/day_selector_layout_item_0", R.layout.day_selector_layout_item);
        layoutIds.put("layout/layout_checkout_error_review_bottom_button_0", R.layout.layout_checkout_error_review_bottom_button);
        layoutIds.put("layout/layout_checkout_trolley_review_bottom_button_0", R.layout.layout_checkout_trolley_review_bottom_button);
        layoutIds.put("layout/layout_substitute_trolley_0", R.layout.layout_substitute_trolley);
        layoutIds.put("layout/period_selector_layout_item_0", R.layout.period_selector_layout_item);
        layoutIds.put("layout/slot_selector_layout_item_0", R.layout.slot_selector_layout_item);
        layoutIds.put("layout/slot_tag_item_0", R.layout.slot_tag_item);
        layoutIds.put("layout/tobacco_restricted_banner_item_0", R.layout.tobacco_restricted_banner_item);
        layoutIds.put("layout/transaparent_item_row_0", R.layout.transaparent_item_row);
        layoutIds.put("layout/trolley_order_layout_item_0", R.layout.trolley_order_layout_item);
        layoutIds.put("layout/trolley_review_fragment_0", R.layout.trolley_review_fragment);
        layoutIds.put("layout/trolley_review_item_0", R.layout.trolley_review_item);
        layoutIds.put("layout/trolley_total_price_view_0", R.layout.trolley_total_price_view);
    }

    /**
     * Private, so no instance is ever made; callers use only the static map.
     */
    private TrolleyLayoutIdLookup() {
    }
}
