/*
 * Holds two fixed brand filter lists. brands has four entries whose first constructor arguments
 * work out to 3, 3 * 4 = 12, type = 2 and 2 + 5 = 7. brandsShort repeats only the "1" and "4"
 * entries with the same values 3 and 7.
 */
package app.screen;

import com.dorredor.android.core_models.search.ProductSearchFilterValue;
import java.util.List;
import app.logging.f_2;

public abstract class BrandFilterValues {
    public static final List<ProductSearchFilterValue> brands;
    public static final List<ProductSearchFilterValue> brandsShort;

    static {
        int type = 2;
        brands = f_2.U((new ProductSearchFilterValue[]{
                new ProductSearchFilterValue(3, "1", "Northwind"),
                new ProductSearchFilterValue(3 * 4, "2", "Royal"),
                new ProductSearchFilterValue(type, "3", "Dine"),
                new ProductSearchFilterValue(2 + 5, "4", "King")})
        );
        brandsShort = f_2.U((new ProductSearchFilterValue[]{
                new ProductSearchFilterValue(3, "1", "Northwind"),
                new ProductSearchFilterValue(2 + 5, "4", "King")})
        );
    }
}
