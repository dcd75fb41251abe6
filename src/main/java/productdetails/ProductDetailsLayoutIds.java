/*
 * Static table that maps binding layout tags to layout resource ids for six product-details
 * layouts, built once when the class loads. Each key is the layout path with a _0 suffix, and each
 * value is the R.layout id boxed as an Integer.
 */
package productdetails;

import com.dorredor.android.dortatia.R;

import java.util.HashMap;

public abstract class ProductDetailsLayoutIds {
    public static final HashMap layoutIds;

    static {
        // An initial capacity of 6 rounds up to a table of 8 with a threshold of 6, so all six
        // entries fit without a resize.
        HashMap hashMap = new HashMap(6);
        layoutIds = hashMap;
        hashMap.put("layout/include_product_details_aisle_lifestyle_country_of_origin_layout_0", Integer.valueOf(R.layout.include_product_details_aisle_lifestyle_country_of_origin_layout));
        hashMap.put("layout/include_product_details_country_of_origin_0", Integer.valueOf(R.layout.include_product_details_country_of_origin));
        hashMap.put("layout/include_product_details_disclaimer_product_code_layout_0", Integer.valueOf(R.layout.include_product_details_disclaimer_product_code_layout));
        hashMap.put("layout/include_product_details_name_unit_size_layout_0", Integer.valueOf(R.layout.include_product_details_name_unit_size_layout));
        hashMap.put("layout/include_product_details_purchase_limit_layout_0", Integer.valueOf(R.layout.include_product_details_purchase_limit_layout));
        hashMap.put("layout/product_details_price_estimate_layout_0", Integer.valueOf(R.layout.product_details_price_estimate_layout));
    }
}
