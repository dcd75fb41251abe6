package app.analytics.products;

import com.google.android.play.core.assetpacks.z0_2;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.analytics.AnalyticsTracker;

/**
 * Tracks "Shop Similar" analytics events.
 */
public final class ShopSimilarTracker {
    /**
     * similarProduct is dereferenced without a check, so it must not be null.
     */
    public final TrackingAnalytics analytics;

    public ShopSimilarTracker(TrackingAnalytics trackingAnalytics) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.analytics = trackingAnalytics;
    }

    /**
     * Tracks a "Shop Similar" tap on a product card.
     *
     * @param similarProduct analytics data for the product
     * @param screenLaunchedFrom the screen from which the action originated
     */
    public final void trackShopSimilarClick(SimilarBrameFen similarProduct, String screenLaunchedFrom) {
        z0_2.r("screenLaunchedFrom", screenLaunchedFrom);

        String str = String.valueOf(similarProduct.productId);
        String str2 = similarProduct.promotionType;
        // A missing promotion type is sent as the literal "None", so the eVar41 slot is never
        // empty.
        if (str2 == null) {
            str2 = "None";
        }

        // Builds the products string. With productId "123" and no promotion type it yields
        // ";123;;;;eVar41=None|eVar111=1". The id sits after the first semicolon, and the eVars
        // follow the fifth semicolon, joined by "|".
        StringBuilder sb = new StringBuilder();
        sb.append(";" + str + ";;;;");
        String str3 = "eVar41=" + str2;
        sb.append(str3);
        sb.append("|");
        // A click always reports eVar111 as 1. The error path sends the caller's value or leaves
        // it out.
        sb.append("eVar111=1");

        String stringBuilder = sb.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", stringBuilder);

        // The click event name is fixed, whereas the error event name is built from the screen.
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:product-card:shop-similar",
                MapsKt.mapOf(
                        new Pair("&&products", stringBuilder),
                        new Pair("colesapp.dim.actionContext", screenLaunchedFrom),
                        new Pair("colesapp.event.shopSimilarClick", "1")
                )
        );

        ((AnalyticsTracker) analytics).trackEvent(analyticsData);
    }

    /**
     * Tracks an error shown for "Shop Similar".
     *
     * @param screenLaunchedFrom originating screen name used as the analytics action prefix
     * @param similarProduct analytics data for the originating product
     * @param eVar111Value value reported as eVar111, or null to omit
     * @param errorTitle human-readable error title for analytics payload
     */
    public final void trackShopSimilarError(
            String screenLaunchedFrom,
            SimilarBrameFen similarProduct,
            Integer eVar111Value,
            String errorTitle
    ) {
        z0_2.r("screenLaunchedFrom", screenLaunchedFrom);
        z0_2.r("errorTitle", errorTitle);

        String str = String.valueOf(similarProduct.productId);
        String str2 = similarProduct.promotionType;
        if (str2 == null) {
            str2 = "None";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(";" + str + ";;;;");
        sb.append("eVar41=" + str2);

        // eVar111 and its "|" separator are added only when a value is given. With 4 the string
        // ends "eVar41=None|eVar111=4"; with null it ends at "eVar41=None".
        if (eVar111Value != null) {
            int intValue = eVar111Value.intValue();
            sb.append("|");
            sb.append("eVar111=" + intValue);
        }

        String stringBuilder = sb.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", stringBuilder);

        // The event name is the screen name plus ":shop-similar:error". For example,
        // "colesapp:home" gives "colesapp:home:shop-similar:error".
        AnalyticsData analyticsData = new AnalyticsData(
                AnalyticsKind.ACTION,
                screenLaunchedFrom.concat(":shop-similar:error"),
                MapsKt.mapOf(
                        new Pair("&&products", stringBuilder),
                        new Pair("colesapp.event.errorDisplayed", "1"),
                        new Pair("colesapp.dim.errorTitle", errorTitle)
                )
        );

        ((AnalyticsTracker) analytics).trackEvent(analyticsData);
    }
}
