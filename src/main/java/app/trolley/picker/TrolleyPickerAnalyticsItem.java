/*
 * The common analytics view of a picked product: ids, names, image, restriction flag, price
 * figures, and an order-item builder that takes an int quantity.
 */
package app.trolley.picker;

import app.trolley.analytics.AnalyticsProduct;

import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;

public interface TrolleyPickerAnalyticsItem {
    String displayName();

    String imageUrl();

    boolean isRestricted();

    AnalyticsProduct productKey();

    String productName();

    long productId();

    Double unitPrice();

    double unitQuantity();

    AnalyticsTrolleyOrderItem toAnalyticsItem(int i);
}
