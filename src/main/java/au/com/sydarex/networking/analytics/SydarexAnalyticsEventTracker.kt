/*
 * Event tracker that collects context data through the base class and sends it under eventName
 * when trackEvent is called. trackEvent first reports any missing required keys to analytics as a
 * handled exception. It then still sends the event with whatever context data is present.
 */
package au.com.sydarex.networking.analytics

public abstract class SydarexAnalyticsEventTracker(
    override val analytics: SydarexAnalytics,
) : SydarexAnalyticsTracker(analytics) {

    public abstract val eventName: SydarexAnalyticsEventName
    override val trackerType: TrackerType = TrackerType.Event

    @Suppress("unused")
    public fun setScreenName(screenName: SydarexAnalyticsScreenName): SydarexAnalyticsEventTracker =
        apply {
            // Stored as a Dimension entry under the shared screenName key; apply returns this
            // tracker so calls can be chained before trackEvent.
            addContextData(SydarexAnalyticsSharedContextDataKey.ScreenName, screenName.value)
        }

    public fun trackEvent() {
        // Same check as SydarexAnalyticsTracker.track, repeated here rather than called.
        if (requiredContextDataKeys.isNotEmpty()) {
            val currentKeys = contextData.map { it.key }
            val missingKeys = requiredContextDataKeys.filter { !currentKeys.contains(it) }
            if (!currentKeys.containsAll(requiredContextDataKeys)) {
                val missingKeyItems =
                    missingKeys.joinToString(",", transform = {
                        "'${it.value}'"
                    })
                analytics.trackHandledException(
                    MissingContextDataException(
                        "Analytics: Required context data keys $missingKeyItems not present when tracking " +
                            "${trackerType.label} action.",
                    ),
                    null,
                )
            }
        }

        // Runs even when keys were reported missing, so the check never holds the event back.
        analytics.trackEvent(eventName, contextData)
    }
}
