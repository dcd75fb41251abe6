package analyticsstore

/**
 * The store that the home trackers send their records to.
 */
typealias AnalyticsStoreImpl = analytics2.TrackingAnalytics
