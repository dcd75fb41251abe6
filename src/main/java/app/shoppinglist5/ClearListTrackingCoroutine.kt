/*
 * Deletes every item of the bundle's list through the update use case, then records a clear-list
 * confirm action with a delete-list count of 1.
 */
package app.shoppinglist5

import analytics.AnalyticsEvent
import analytics.EventType

suspend fun clearListTracking(viewModel: ShoppingListViewModel) {
    viewModel.updateListUseCase.deleteItemsForList(viewModel.bundle.listId)
    // The event is tracked only after deletion returns, so a throwing delete sends no event.
    viewModel.listAnalytics.tracker.track(
        AnalyticsEvent(EventType.ACTION, tracking = "colesapp:list:clear-list:confirm", metrics = hashMapOf("colesapp.event.deleteList" to 1))
    )
}
