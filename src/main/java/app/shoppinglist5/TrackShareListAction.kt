/*
 * Starts list sharing by emitting ShareList navigation first, then records a share action whose
 * event name depends on whether sharing began from the more menu.
 */
package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind

class TrackShareListAction
/**
 * @param isMoreClicked is true if the user shares from "more"
 */
(
    private val viewModel: ShoppingListDetailsViewModel,
    private val isMoreClicked: Boolean
) {


    suspend operator fun invoke() {
        viewModel.navigationChannel.emit(NavigationState.ShareList)
        val analytics = viewModel.listAnalytics
        val eventName = if (isMoreClicked) "colesapp:list:more:share-list" else "colesapp:list:share-list"
        // The start-share counter is always sent as 1.
        val args = hashMapOf("colesapp.event.startShareShoppingList" to 1)
        analytics.analytics.trackEvent(AnalyticsData(AnalyticsKind.ACTION, eventName, args))
    }
}
