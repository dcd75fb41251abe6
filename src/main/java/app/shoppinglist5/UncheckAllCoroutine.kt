package app.shoppinglist5

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext
import com.dorredor.android.dortatia.R
import app.ui.effects.ResourceText
import app.listsync.ListItemsLocalDataSource
import app.list.model.ItemStatus
import app.list.model.Product2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.trolley.analytics.ProductListAnalytics
import analytics2.ActionAnalytics
import analytics2.AnalyticsEventType
import app.shoppinglist4.ListItemsRepositoryImpl

internal class UncheckAllCoroutine(
    private val viewModel: ShoppingListDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no summary yet, or no checked group, this returns before any analytics, update or
        // message.
        val summaryList = viewModel.summaryState.first()
            ?: return Unit
        val items = summaryList.checked?.items
            ?: return Unit
        // The ids come from the summary, so only items also returned by the CHECKED query are
        // unchecked; ids missing there are dropped.
        var id = items.map { it.id }

        // Throws IllegalArgumentException if no shopping list is loaded yet.
        val selectedShoppingList = viewModel.shoppingListState.value.firstOrNull()
            ?: throw IllegalArgumentException("ShoppingList should already be loaded")

        // Both casts throw ClassCastException if another repository or data source implementation
        // is in use.
        val repository = viewModel.itemsState as ListItemsRepositoryImpl
        val dataSource = repository.dataSource as ListItemsLocalDataSource
        val selectedItems = dataSource.getListItems(
            selectedShoppingList,
            ItemStatus.CHECKED
        )
        // An empty checked set in storage means no event, no update and no message.
        if (selectedItems.isNullOrEmpty()) {
            return Unit
        }

        val selectedItemsGrandTotal = viewModel.calculateTotal(selectedItems)
        val selectedItemsGrandQuantity = ShoppingListDetailsViewModel.sumQuantities(selectedItems)

        viewModel.analytics.tracker.track(
            ActionAnalytics(
                AnalyticsEventType.ACTION,
                "colesapp:list:uncheck-all",
                linkedMapOf(
                    "colesapp.event.listUnCheckAll" to 1,
                    "colesapp.event.listCheckedPrice" to ShoppingListAnalytics.formatPrice(
                        selectedItemsGrandTotal
                    ),
                    "colesapp.event.listCheckedQty" to selectedItemsGrandQuantity,
                    "&&products" to ProductListAnalytics(useLegacyFormat = true).formatItemsProduct2(
                        selectedItems.filterIsInstance<Product2>().map { it.item.name },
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
        // positions (null) starts at 0. When preservePosition is false, position is set to null
        // instead.
        val nextPosition = dataSource.itemDao.getMaxPosition(selectedShoppingList.id)?.plus(1) ?: 0
        val uncheckedItems = itemsToUncheck.mapIndexed { index, item ->
            item.copy(
                status = ItemStatus.UNCHECKED,
                position = if (repository.preservePosition) index + nextPosition else null
            )
        }
        dataSource.itemDao.updateItems(uncheckedItems)

        // The message is emitted only after the update call returns.
        viewModel.navigationEvents.emit(
            UiEvent.ShowMessage(ResourceText(R.string.aisle_checked_items_unchecked))
        )
    }
}
