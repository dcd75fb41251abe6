package analytics2;

import app.analytics.adobe.RouteBase;

/**
 * Sends analytics records, and the tracked routes that build them, to the analytics SDKs.
 */
public interface TrackingAnalytics {
    void trackEvent(AnalyticsData analyticsData);

    void trackAction(RouteBase routeBase);

    default void trackEvent(RouteBase routeBase) {
        trackAction(routeBase);
    }

    default void track(AnalyticsData analyticsData) {
        trackEvent(analyticsData);
    }

    default void track(RouteBase routeBase) {
        trackAction(routeBase);
    }
}
