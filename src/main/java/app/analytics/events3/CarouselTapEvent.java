/*
 * Describes a tap on a product tile in a carousel as an analytics event: routeName gives a fixed
 * route string and newMap builds a key-value payload from the fields stored by the constructor.
 * The payload holds a carousel dimension built from the carousel name and title, a tile-click
 * count of "1", and a products entry that ProductTrackingFormatter builds for the tapped product.
 * Each call to newMap creates a new HashMap, so changing one result never touches a later one.
 */
package app.analytics.events3;

import app.base.MapBackedStore;
import app.trolley.analytics.ProductTrackingFormatter;
import app.ui.lambda.MessageFormatter;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.HashMap;

public final class CarouselTapEvent extends MapBackedStore {
    public final boolean isEnabled;
    public final String carouselName;
    public final boolean showSavings;
    public final Product product;
    public final String title;

    static {
        ProductSerializer companion = Product.Companion;
    }

    public CarouselTapEvent(Product product, String carouselName, String title, boolean showSavings) {
        z0_2.r("product", product);
        z0_2.r("title", title);
        this.product = product;
        this.carouselName = carouselName;
        this.title = title;
        this.showSavings = showSavings;
        // isEnabled is set to true for every instance and is forwarded as the last argument of
        // buildForProduct in newMap.
        this.isEnabled = true;
    }

    @Override
    public final String routeName() {
        return "colesapp:home:carousel:tap";
    }

    @Override
    public final HashMap newMap() {
        HashMap hashMap = new HashMap();
        String name = this.carouselName;
        // A null or zero-length carouselName falls back to "Curated"; for carouselName null and
        // title "Deals" the builder receives "Curated", ":" and "Deals".
        boolean isEmpty = true;
        if (name != null && name.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            name = "Curated";
        }
        String title = this.title;
        hashMap.put("colesapp.dim.carousel", MessageFormatter.newBuilder(name, ":").append(title).toString());
        hashMap.put("colesapp.event.tileClick", "1");
        ProductTrackingFormatter productTrackingFormatter = new ProductTrackingFormatter(1, null, false, false, 14);
        // The tracking context wraps the title, not the carousel name.
        hashMap.put("&&products", productTrackingFormatter.buildForProduct(this.product, new TrolleyAnalytics.TrolleyAnalyticsContext.ProductCarousel(title), this.showSavings, this.isEnabled));
        return hashMap;
    }
}
