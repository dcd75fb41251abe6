package app.shoppinglist5

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.products.AnalyticsPage

/**
 * Saves first, then reports the close (no unsaved edits left), then tracks. In ADD mode the save
 * continues after the list's highest sort position and uses the "save-to-list" tag; any other mode
 * uses "update".
 */
suspend fun writeListItems(viewModel: BulkAddViewModel, items: List<String>) {
    viewModel.updateListUseCase.bulkAddGenericItems(
        listId = viewModel.args.listId,
        increaseQuantity = viewModel.mode == EditMode.ADD,
        uncheckableItems = items,
        checkingOff = viewModel.args.existingItems - items.toSet(),
    )
    viewModel.pendingInputs.send(false)
    viewModel.listAnalytics.analytics.track(AnalyticsData(
        AnalyticsKind.ACTION,
        if (viewModel.mode == EditMode.ADD) {
            "colesapp:list:write-items:save-to-list"
        } else {
            "colesapp:list:write-items:update"
        },
        mapOf(
            "colesapp.dim.addProductLocation" to AnalyticsPage.List.getAnalyticsValue(),
            "colesapp.event.addProduct" to if (items.size > 0) 1 else 0,
            "colesapp.event.addProductListQty" to items.size,
            "colesapp.event.addProductListCount" to if (items.size > 0) 1 else 0,
        )
    ))
}
