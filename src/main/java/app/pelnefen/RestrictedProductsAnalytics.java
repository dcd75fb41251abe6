package app.pelnefen;

import analytics2.TrackingAnalytics;

/**
 * The age gate's analytics: events go to the app's tracker.
 */
public final class RestrictedProductsAnalytics {
    public final TrackingAnalytics trackingAnalytics;

    public RestrictedProductsAnalytics(TrackingAnalytics trackingAnalytics) {
        this.trackingAnalytics = trackingAnalytics;
    }
}
