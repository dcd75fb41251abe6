package app.analytics.products;

import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Trolley analytics: the trolley screens and the add-to-trolley controls send their records
 * through the tracker given at construction.
 */
public final class TrolleyAnalytics {
    public final TrackingAnalytics analytics;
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
}
