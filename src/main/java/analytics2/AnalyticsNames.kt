package analytics2

typealias AnalyticsEventType = AnalyticsKind

typealias AnalyticsEvent = AnalyticsData

typealias ActionAnalytics = AnalyticsData

/**
 * For Kotlin callers that name the arguments, which the Java constructor doesn't take.
 */
fun AnalyticsData(kind: AnalyticsKind, name: CharSequence, data: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(kind, name.toString(), data)
