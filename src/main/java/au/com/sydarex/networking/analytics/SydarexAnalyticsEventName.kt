package au.com.sydarex.networking.analytics

/**
 * Holds the name passed to SydarexAnalytics.trackEvent.
 */
public interface SydarexAnalyticsEventName {

    public val value: String
}
