/*
 * Identifies a context data entry; trackers match required keys against it with equals.
 */
package au.com.sydarex.networking.analytics

public interface SydarexAnalyticsContextDataKey {

    public val value: String
}
