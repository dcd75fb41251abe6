package analytics

import analytics2.TrackingAnalytics

/** Analytics of the transaction history screens, sent through the app's tracker. */
class TransactionHistoryAnalytics(val appAnalytics: TrackingAnalytics) {
    val tracker: TrackingAnalytics get() = appAnalytics
}
