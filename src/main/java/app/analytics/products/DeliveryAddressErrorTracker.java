/*
 * Reports a tap on the link shown with a delivery-address error as one STATE event. The event
 * carries the tapped URL, the fixed link text "Address Error", an in-app-browser view type and
 * selectLinkOut sent as the string "1".
 */
package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics.AnalyticsTracker;

public final class DeliveryAddressErrorTracker {

    public final TrackingAnalytics analytics;

    public DeliveryAddressErrorTracker(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
    }

    /**
     * Track Address Error Link click
     * @param url link clicked
     */
    public final void trackAddressErrorLinkOut(String url){
        z0_2.r("url", url);
        // The event name is fixed, so every call reports under the same delivery-address-error
        // name and only LinkOutURL differs between calls.
        AnalyticsData analyticsData = new AnalyticsData(
            AnalyticsKind.STATE,
            "colesapp:home-delivery:delivery-address-error",
            MapsKt.mapOf(
                new Pair("colesapp.event.selectLinkOut", "1"),
                new Pair("colesapp.dim.LinkOutURL", url),
                new Pair("colesapp.dim.LinkOutText", "Address Error"),
                new Pair("colesapp.dim.webViewType", "in-app-browser")
            )
        );
        ((AnalyticsTracker) analytics).trackEvent(analyticsData);
    }
}
