package tracking;

import analytics2.TrackingAnalytics;

/**
 * The tracker that the app builds (app.analytics.AnalyticsTracker); event builders cast to it.
 */
public interface TrackingAnalyticsImpl extends TrackingAnalytics {
}
