/*
 * Wraps a single TrackingAnalytics instance given at construction; getTracker and
 * getAnalyticsStore both return that same object, so the two getters are interchangeable.
 */
package app.analytics.products;

import analytics2.TrackingAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

public final class AnalyticsTracker {
    public final TrackingAnalytics trackingAnalytics;

    public AnalyticsTracker(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.trackingAnalytics = trackingAnalytics;
    }

    public final TrackingAnalytics getTracker() {
        return trackingAnalytics;
    }

    public final TrackingAnalytics getAnalyticsStore() {
        return trackingAnalytics;
    }
}
