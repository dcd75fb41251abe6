/*
 * Reports a failed change of shopping method as one fixed ACTION event carrying an error title and
 * an errorDisplayed count of 1. The two getters expose the tracker used for sending.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics.AnalyticsTracker;

public final class BrateNixErrorTracker {
    public final TrackingAnalytics analytics;

    public BrateNixErrorTracker(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
    }

    /**
     * Takes no input, so every call sends an identical event.
     */
    public final void trackBrateNixUpdateError() {
        // The analytics field must be an AnalyticsTracker at run time, or the cast that sends this
        // event throws ClassCastException.
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:home:change-shopping-method:error",
                MapsKt.mapOf(
                        new Pair("colesapp.dim.errorTitle", "Your shopping method didn't update"),
                        new Pair("colesapp.event.errorDisplayed", 1)
                )
        );
        ((AnalyticsTracker) analytics).trackEvent(analyticsData);
    }

    public final TrackingAnalytics getTracker() {
        return analytics;
    }

    public final TrackingAnalytics getAnalyticsStore() {
        return analytics;
    }
}
