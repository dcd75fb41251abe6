/*
 * Screen tracker that sends its collected context data under screenName. trackScreen reports
 * missing required keys to analytics as a handled exception, then sends the screen view
 * regardless.
 */
package au.com.sydarex.networking.analytics

public abstract class SydarexAnalyticsScreenTracker(
    override val analytics: SydarexAnalytics,
) : SydarexAnalyticsTracker(analytics) {

    override val trackerType: TrackerType = TrackerType.Screen

    public abstract val screenName: SydarexAnalyticsScreenName

    /**
     * Repeats the required-key check from SydarexAnalyticsTracker.track instead of calling it.
     */
    public fun trackScreen() {
        if (requiredContextDataKeys.isNotEmpty()) {
            val currentKeys = contextData.map { it.key }
            val missingKeys = requiredContextDataKeys.filter { !currentKeys.contains(it) }
            if (!currentKeys.containsAll(requiredContextDataKeys)) {
                // Example: if the required keys have values screenName and section and only
                // screenName was added, the message lists 'section'.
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

        // Reached whether or not keys were missing.
        analytics.trackScreen(screenName, contextData)
    }
}
