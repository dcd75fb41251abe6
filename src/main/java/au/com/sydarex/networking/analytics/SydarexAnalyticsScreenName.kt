package au.com.sydarex.networking.analytics

/**
 * Holds the name passed to SydarexAnalytics.trackScreen and setScreenName.
 */
public interface SydarexAnalyticsScreenName {

    public val value: String
}
