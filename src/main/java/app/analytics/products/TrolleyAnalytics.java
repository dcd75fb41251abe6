/*
 * Sends trolley edit actions through one TrackingAnalytics, which every getter and the analytics
 * field return. Each track method fills an ordered map with the edit quantity, amount, savings,
 * trolley context and a formatted products entry, then sends it as an action event. A deletion
 * sends zeros for all three figures. An update formats money to two decimals and adds the search
 * and tab fields only when they are given.
 */
package app.analytics.products;

import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Trolley analytics: the trolley screens and the add-to-trolley controls send their records
 * through the tracker given at construction.
 */
public final class TrolleyAnalytics {
    public final TrackingAnalytics analytics;
    /**
     * Holds the same object as analytics.
     */
    public final TrackingAnalytics analyticsTracker;

    public TrolleyAnalytics(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
        this.analyticsTracker = trackingAnalytics;
    }

    public final TrackingAnalytics getTracker() {
        return analytics;
    }

    public final TrackingAnalytics getAnalyticsTracker() {
        return analytics;
    }

    public final TrackingAnalytics getAdobeTracker() {
        return analytics;
    }

    /**
     * A trolley line removed from the picker: quantity, amount and savings go out as zero.
     */
    public final void trackDeleteFromTrolley(com.dorredor.android.core_models.trolley.TrolleyItemProduct product,
            com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext context, int position) {
        // The promotion type is null when the product has no pricing.
        app.trolley.analytics.AnalyticsProduct analyticsProduct = new app.trolley.analytics.AnalyticsProduct(product.productId,
                product.pricing != null ? product.pricing.promotionType : null, false);
        // A LinkedHashMap keeps the keys in the order they are put.
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("trolleyItemEditQuantity", "0");
        data.put("trolleyItemEditAmount", "0.00");
        data.put("trolleyItemEditSavings", "0.00");
        data.put("trolleyContext", context.trolleyContext);
        // Uses the caller's position and no category.
        data.put("&&products", new app.trolley.analytics.ProductTrackingFormatter(position, null, true, false, 0)
                .buildForAnalyticsProduct(analyticsProduct, context, false, false));
        analytics.trackEvent(new analytics2.AnalyticsData(analytics2.AnalyticsKind.ACTION, "delete-from-trolley", data));
    }

    /**
     * A quantity chosen in the picker: the new quantity, the line amount and savings, the trolley
     * context and the product entry (with its category when the screen browsed one).
     */
    public final void trackTrolleyItemUpdate(com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext context,
            app.trolley.analytics.AnalyticsProduct product, int quantity, double amount, Double savings, String highlightedTab,
            boolean missingAnything, boolean zoomImage, String searchSessionId, String searchContext,
            com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem orderItem,
            com.dorredor.android.core_models.product.categories.Category category) {
        java.util.Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put("trolleyItemEditQuantity", String.valueOf(quantity));
        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale; for
        // example, 3.5 becomes "3.50".
        data.put("trolleyItemEditAmount", String.format(java.util.Locale.ROOT, "%.2f", amount));
        // Null savings are sent as "0.00".
        data.put("trolleyItemEditSavings", String.format(java.util.Locale.ROOT, "%.2f", savings != null ? savings : 0.0d));
        data.put("trolleyContext", context.trolleyContext);
        // Position 0 plus the browsed category, which may be null.
        data.put("&&products", new app.trolley.analytics.ProductTrackingFormatter(0, category, true, false, 1)
                .buildForAnalyticsProduct(product, context, zoomImage, false));
        if (searchSessionId != null) {
            data.put("searchSessionId", searchSessionId);
        }
        // An empty search context is left out, while any non-null searchSessionId is sent.
        if (searchContext != null && !searchContext.isEmpty()) {
            data.put("searchContext", searchContext);
        }
        if (highlightedTab != null) {
            data.put("highlightedTab", highlightedTab);
        }
        // The event name switches to the missing-anything variant when that flag is set.
        analytics.trackEvent(new analytics2.AnalyticsData(analytics2.AnalyticsKind.ACTION,
                missingAnything ? "missing-anything:update-trolley" : "update-trolley", data));
    }
}
