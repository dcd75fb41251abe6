/*
 * Base for analytics trackers: callers add context entries in order, then a track call checks
 * requiredContextDataKeys against them before running the send. The mutable contextData list is
 * open to subclasses and callers and is never cleared here, so entries from earlier adds remain
 * for later track calls.
 */
package au.com.sydarex.networking.analytics

public abstract class SydarexAnalyticsTracker(
    public open val analytics: SydarexAnalytics,
) {

    /**
     * Entries are appended, so a repeated key is kept twice rather than replaced.
     */
    public val contextData: MutableList<SydarexContextData> = mutableListOf()
    /**
     * Read once, on the first list add, and cached; a null value from analytics falls back to a
     * comma.
     */
    private val contextDataListValueDelimiter by lazy {
        analytics.contextDataListValueDelimiter ?: ","
    }

    public open val requiredContextDataKeys: List<SydarexAnalyticsContextDataKey> =
        emptyList()

    public fun addContextData(
        key: SydarexAnalyticsContextDataKey,
        value: String,
        type: SydarexContextDataType = SydarexContextDataType.Dimension,
    ): SydarexAnalyticsTracker = apply {
        contextData.add(SydarexContextData(key, value, type))
    }

    public fun addContextData(
        key: SydarexAnalyticsContextDataKey,
        value: List<String>,
        type: SydarexContextDataType = SydarexContextDataType.Dimension,
    ): SydarexAnalyticsTracker = apply {
        contextData.add(
            SydarexContextData(
                key,
                value = value.joinToString(contextDataListValueDelimiter),
                type = type,
            ),
        )
    }

    public abstract val trackerType: TrackerType

    public fun track(block: () -> Unit) {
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

        // Runs after the check, even if a missing-key exception was just reported.
        block.invoke()
    }

    public enum class TrackerType(val label: String) {
        Event("event"),
        Screen("screen"),
    }
}
