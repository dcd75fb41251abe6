package app.shoppinglist5

import analytics.AnalyticsEvent
import analytics.EventType
import app.analytics.products.AnalyticsPage

/**
 * Saves first, then reports ItemsSaved, then tracks. In ADD mode the save uses modeConfig true and
 * the "save-to-list" tag; any other mode uses "update".
 */
suspend fun writeListItems(viewModel: BulkAddViewModel, items: List<Any>) {
    viewModel.updateListUseCase.bulkAddGenericItems(
        listId = viewModel.args.listId,
        modeConfig = viewModel.mode == EditMode.ADD,
        updatedItems = items,
        originalItems = f40.t_2.p1(viewModel.args.existingItems, f40.t_2.I1(items)),
    )
    viewModel.stateFlow.send(ItemsSaved)
    viewModel.listAnalytics.tracker.track(AnalyticsEvent(
        EventType.ACTION,
        tracking = if (viewModel.mode == EditMode.ADD) {
            "colesapp:list:write-items:save-to-list"
        } else {
            "colesapp:list:write-items:update"
        },
        metrics = mapOf(
            "colesapp.dim.addProductLocation" to AnalyticsPage.List.getAnalyticsValue(),
            "colesapp.event.addProduct" to if (items.size > 0) 1 else 0,
            "colesapp.event.addProductListQty" to items.size,
            "colesapp.event.addProductListCount" to if (items.size > 0) 1 else 0,
        )
    ))
}
