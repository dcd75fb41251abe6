/*
 * Sealed set of context keys shared by trackers; setScreenName uses ScreenName.
 */
package au.com.sydarex.networking.analytics

public sealed class SydarexAnalyticsSharedContextDataKey(
    override val value: String,
) : SydarexAnalyticsContextDataKey {
    public object ScreenName : SydarexAnalyticsSharedContextDataKey("screenName")
}
