package app.analytics.products;

import app.trolley.analytics.ProductListAnalytics;

import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;

import java.util.List;

/**
 * The products string of the favourites that an event names, in the Favourites context, counting
 * positions from the given one.
 */
public final class ProductsStringBuilder {
    public final int position;

    public ProductsStringBuilder(int position) {
        this.position = position;
    }

    public final String build(List items) {
        return new ProductListAnalytics(this.position, null, false, 6).formatProducts(items, TrolleyAnalytics.TrolleyAnalyticsContext.Favourites.INSTANCE, false, true);
    }
}
