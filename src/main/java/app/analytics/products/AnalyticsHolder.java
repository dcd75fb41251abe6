/*
 * Keeps one TrackingAnalytics reference in a public final field that the constructor sets once.
 */
package app.analytics.products;

import analytics2.TrackingAnalytics;

public final class AnalyticsHolder {
    public final TrackingAnalytics analytics;

    public AnalyticsHolder(TrackingAnalytics trackingAnalytics) {
        this.analytics = trackingAnalytics;
    }
}
