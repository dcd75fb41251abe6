/*
 * Stores the TrackingAnalytics given to the constructor. getTracker and getAnalyticsStore return
 * that same instance, so callers can use either one.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.TrackingAnalytics;

/**
 * Holds a TrackingAnalytics instance.
 */
public final class AnalyticsWrapper {
    public final TrackingAnalytics analytics;

    public AnalyticsWrapper(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
    }

    public final TrackingAnalytics getTracker() {
        return analytics;
    }

    /**
     * Returns the same reference as getTracker.
     */
    public final TrackingAnalytics getAnalyticsStore() {
        return analytics;
    }
}
