/*
 * Derives data from the Brand constants: the list of brand ids, and the brand for a given id.
 */
package store.brand;

import java.util.ArrayList;

public final class BrandLookup {
    public static ArrayList<Integer> brandIds() {
        // Builds a new list on each call, in declaration order: [1, 2, 3, 4, 5].
        ArrayList<Integer> brandIds = new ArrayList<>();
        Brand[] values = Brand.values();

        for (Brand brand : values) {
            brandIds.add(Integer.valueOf(brand.getBrandId()));
        }
        return brandIds;
    }

    /**
     * Scans linearly and returns the first match. An id with no brand, such as 0 or 6, gives null.
     */
    public static Brand findByBrandId(final int brandId) {
        Brand[] values = Brand.values();

        for (int i = 0; i < values.length ; i++) {
            Brand item = values[i];
            boolean isExpectedBrand = item.getBrandId() == brandId;
            if (isExpectedBrand) {
                return item;
            }
        }
        return null;
    }
}
