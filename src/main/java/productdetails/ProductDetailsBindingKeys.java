/*
 * Static lookup from binding ids to product-details property names, filled once when the class
 * loads.
 */
package productdetails;

import android.util.SparseArray;

public abstract class ProductDetailsBindingKeys {
    public static final SparseArray keys = new SparseArray(13);

    static {
        // Ids run from 0 to 12 with no gaps, so the capacity of 13 holds them all. A new key needs
        // the next id.
        keys.put(0, "_all");
        keys.put(1, "aisleInformation");
        keys.put(2, "countryOfOrigin");
        keys.put(3, "lifestyle");
        keys.put(4, "offerContentDescription");
        keys.put(5, "offerText");
        keys.put(6, "offerTextColor");
        keys.put(7, "priceContentDescription");
        keys.put(8, "priceText");
        keys.put(9, "productCode");
        keys.put(10, "productDisclaimer");
        keys.put(11, "productNameContentDescription");
        keys.put(12, "productNameText");
    }
}
