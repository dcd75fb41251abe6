package app.shoppinglists

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker
import app.analytics.products.AnalyticsPage
import app.analytics.products.ErrorDisplayTracker

/**
 * Tracks the choice of a suggested list as an action on the suggested lists page. The tracker is
 * the one ListsAnalyticsViewModelFactory hands to ShoppingListsViewModel2.
 */
fun ErrorDisplayTracker.trackBuyBreadList() {
    (analytics as AnalyticsTracker).trackEvent(
        AnalyticsData(AnalyticsKind.ACTION, AnalyticsPage.SuggestedLists.analyticsValue + ":select list", emptyMap())
    )
}
