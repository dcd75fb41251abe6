/*
 * Stores the TrackingAnalytics given to the constructor. getTracker and getAnalyticsStore return
 * that same instance.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.TrackingAnalytics;

public final class TrackingHolder {
    public final TrackingAnalytics analytics;

    public TrackingHolder(TrackingAnalytics trackingAnalytics) {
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
