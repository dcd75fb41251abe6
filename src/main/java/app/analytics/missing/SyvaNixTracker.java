/*
 * Reports that an error was shown on the checkout missed-anything step by sending a single action
 * event through the injected tracking analytics.
 */
package app.analytics.missing;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import app.analytics.AnalyticsTracker;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import missinganalytics.SyvaNixAnalytics;

public final class SyvaNixTracker implements SyvaNixAnalytics {
    public final TrackingAnalytics trackingAnalytics;

    public SyvaNixTracker(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.trackingAnalytics = trackingAnalytics;
    }

    /**
     * Casts the stored analytics to AnalyticsTracker, so any other TrackingAnalytics
     * implementation throws ClassCastException here. The payload pairs the error-displayed event
     * key with the value 1.
     */
    @Override
    public final void trackErrorDisplayed() {
        ((AnalyticsTracker) this.trackingAnalytics).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, "colesapp:checkout:missed-anything:error", a0_2.q("colesapp.event.errorDisplayed", "1")));
    }
}
