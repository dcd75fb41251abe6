/*
 * Sends direct-to-boot order analytics as ACTION events. They cover the leave-feedback link, the
 * has-arrived and on-the-way notices with their location-permission result, and the "not now"
 * choice in location settings. trackSurveyOpened and trackLocationSettingsCancel call two of these
 * methods, so they produce exactly the same events. Both getters return the one tracker the events
 * are sent through.
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics.AnalyticsTracker;

public final class DirectToBootTracker {
    public final TrackingAnalytics analytics;

    public DirectToBootTracker(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
    }

    /**
     * The LinkOutURL and LinkOutText are constants; only the order id changes between calls.
     */
    public final void trackLeaveFeedbackClick(String str) {
        z0_2.r("orderId", str);
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:direct-to-boot:order-details:leave-feedback",
                MapsKt.mapOf(
                        new Pair("colesapp.event.selectLinkOut", "1"),
                        new Pair("colesapp.dim.LinkOutURL", "medallia://colesapp/direct-to-boot/feedback"),
                        new Pair("colesapp.dim.LinkOutText", "Leave feedback"),
                        new Pair("colesapp.dim.orderId", str)
                )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }

    /**
     * true is reported as "Allowed" and false as "Denied", always with the "Click & Collect"
     * permission context.
     */
    public final void trackHasArrivedPermission(String str, boolean z) {
        z0_2.r("orderId", str);
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:home:direct-to-boot:has-arrived",
                MapsKt.mapOf(
                        new Pair("colesapp.dim.orderId", str),
                        new Pair("colesapp.dim.locationPermission", z ? "Allowed" : "Denied"),
                        new Pair("colesapp.dim.permissionContext", "Click & Collect")
                )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }

    /**
     * Sends "denied" in lower case with a "Direct to Boot" context, unlike the "Denied" and "Click
     * & Collect" pair used by the order-status events, and no order id.
     */
    public final void trackLocationNotNowClick() {
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:direct-to-boot:location-settings:not-now",
                MapsKt.mapOf(
                        new Pair("colesapp.dim.locationPermission", "denied"),
                        new Pair("colesapp.dim.permissionContext", "Direct to Boot")
                )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }

    /**
     * The dimensions match trackHasArrivedPermission; only the event name differs.
     */
    public final void trackOnTheWay(String str, boolean z) {
        z0_2.r("orderId", str);
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:home:direct-to-boot:on-the-way",
                MapsKt.mapOf(
                        new Pair("colesapp.dim.orderId", str),
                        new Pair("colesapp.dim.locationPermission", z ? "Allowed" : "Denied"),
                        new Pair("colesapp.dim.permissionContext", "Click & Collect")
                )
        );
        ((AnalyticsTracker) this.analytics).trackEvent(analyticsData);
    }

    /** The survey is the order's feedback form, so opening it is reported as the leave-feedback click. */
    public final void trackSurveyOpened(String orderId) {
        trackLeaveFeedbackClick(orderId);
    }

    /** Cancelling the location-settings prompt is its "not now" choice. */
    public final void trackLocationSettingsCancel() {
        trackLocationNotNowClick();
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
