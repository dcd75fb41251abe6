/*
 * Keeps one TrackingAnalytics reference set by the constructor and returns it through
 * getAnalyticsTracker.
 */
package app.analytics.products;

import analytics2.TrackingAnalytics;

public final class TrackerHolder {
    public final TrackingAnalytics analytics;

    public TrackerHolder(TrackingAnalytics trackingAnalytics) {
        this.analytics = trackingAnalytics;
    }

    public final TrackingAnalytics getAnalyticsTracker() {
        return this.analytics;
    }
}
