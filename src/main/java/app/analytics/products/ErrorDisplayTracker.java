/*
 * Sends one ACTION event for an error shown on a screen. The event name is the given screen name
 * with ":error" appended. The error title is read from a string resource through the stored
 * Context.
 */
package app.analytics.products;

import android.content.Context;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics.AnalyticsTracker;

public final class ErrorDisplayTracker {

    public final TrackingAnalytics analytics;
    public final Context context;

    public ErrorDisplayTracker(TrackingAnalytics trackingAnalytics, Context context) {
        this.analytics = trackingAnalytics;
        this.context = context;
    }

    /**
     * For example, "colesapp:checkout" is sent as "colesapp:checkout:error". A null name throws
     * NullPointerException on concat, and an unknown resource id makes getString throw
     * Resources.NotFoundException.
     */
    public final void trackErrorDisplayed(int resIdTitle, String str) {
        AnalyticsData analyticsData = new AnalyticsData(
            AnalyticsKind.ACTION,
            str.concat(":error"),
            MapsKt.mapOf(
                new Pair("colesapp.event.errorDisplayed", 1),
                new Pair("colesapp.dim.errorTitle", this.context.getString(resIdTitle))
            )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }
}
