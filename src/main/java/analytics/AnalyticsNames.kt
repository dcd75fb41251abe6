/*
 * Gives analytics2 types older names here, and builds AnalyticsData through a plain function named
 * AnalyticsEvent.
 */
package analytics

import analytics2.AnalyticsData
import analytics2.AnalyticsKind

typealias EventType = AnalyticsKind

typealias AnalyticsEventType = AnalyticsKind

fun AnalyticsEvent(type: AnalyticsKind, tracking: String, metrics: Map<String, Any?>?): AnalyticsData =
    AnalyticsData(type, tracking, metrics)

typealias SurveyAnalytics = analytics2.SurveyAnalytics
