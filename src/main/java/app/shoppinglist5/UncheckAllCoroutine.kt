package app.shoppinglist5

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import com.dorredor.android.dortatia.R
import app.ui.effects.ResourceText
import app.list.model.CheckState
import app.list.model.Product2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.trolley.analytics.ProductListAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind

internal class UncheckAllCoroutine(
    private val viewModel: ShoppingListDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no summary yet this returns before any analytics, update or message. With no checked
        // group (the details view model keeps checked rows in their aisles) every row's id is taken.
        val summaryList = viewModel.summaryState.first()
            ?: return Unit
        val items = summaryList.checked?.items
            ?: (summaryList.unchecked as List<ItemGroup>).flatMap { it.items }
        // The ids come from the summary, so only items that are also CHECKED in the list's items
        // are unchecked; ids missing there are dropped.
        var id = items.map { it.id }

        // Throws IllegalArgumentException if no shopping list is loaded yet.
        val selectedShoppingList = viewModel.shoppingListState.replayCache.firstOrNull()?.shoppingList
            ?: throw IllegalArgumentException("ShoppingList should already be loaded")

        val dataSource = viewModel.shoppingListRepo
        val selectedItems = viewModel.itemsState.first()?.filter {
            it.item.status == CheckState.CHECKED
        }
        // An empty checked set in storage means no event, no update and no message.
        if (selectedItems.isNullOrEmpty()) {
            return Unit
        }

        val selectedItemsGrandTotal = viewModel.calculateTotal(selectedItems)
        val selectedItemsGrandQuantity = with(viewModel) { selectedItems.sumQuantities() }

        viewModel.listAnalytics.analytics.trackEvent(
            AnalyticsData(
                AnalyticsKind.ACTION,
                "colesapp:list:uncheck-all",
                linkedMapOf(
                    "colesapp.event.listUnCheckAll" to 1,
                    "colesapp.event.listCheckedPrice" to ShoppingListAnalytics.formatPrice(
                        selectedItemsGrandTotal
                    ),
                    "colesapp.event.listCheckedQty" to selectedItemsGrandQuantity,
                    "&&products" to ProductListAnalytics(0, null, false, 7).formatProducts(
                        selectedItems.filterIsInstance<Product2>().map { it.detail.toProduct() },
                        TrolleyAnalyticsContext.ShoppingLists,
                        false,
                        false
                    )
                )
            )
        )

        // Uncheck the previously checked items, appending them after the list's current last position
        val itemsById = selectedItems.associateBy { it.item.id }
        val itemsToUncheck = id.mapNotNull { itemsById[it]?.item }
        // Example: max position 7 gives positions 8, 9, 10 in summary order. A list with no
        // positions (null) starts at 0. With bulk add off, sortId is set to null instead (as in
        // setItemChecked).
        val nextPosition = dataSource.getMaxSortedItem(selectedShoppingList.id)?.plus(1) ?: 0
        val uncheckedItems = itemsToUncheck.mapIndexed { index, item ->
            item.copy(
                status = CheckState.UNCHECKED,
                sortId = if (viewModel.devBulkAddEnabled) index + nextPosition else null
            )
        }
        dataSource.insertItems(uncheckedItems)

        // The message is emitted only after the update call returns.
        viewModel.navigationChannel.emit(
            Message2(ResourceText(R.string.aisle_checked_items_unchecked))
        )
    }
}
