/*
 * Builds the favourite list sync request for the downstream collector. Downstream gets null when
 * no method name is set. Otherwise it gets a one-element list holding either a request built from
 * the first stored favourite list and its qualifying items, or null when no favourite list is
 * stored.
 */
package app.list.sync

import app.list.model.ListItemSyncRequest
import app.list.model.ListSyncRequest
import app.list.model.ListType
import app.listsync.ShoppingListRepositoryImpl
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * @param downstream collector that receives the favourite list request, or null when no shopping method is set
 */
internal class FavouriteListFilter(
    private val downstream: FlowCollector<List<ListSyncRequest?>?>,
    private val repository: ShoppingListSyncer,
) : FlowCollector<BrateNixType?> {

    override suspend fun emit(value: BrateNixType?) {

        // This flag decides below whether unchanged items are still sent.
        val isSyncEnabled =
            repository
                .configurationRepository
                .isEnabled()

        // With no method name, downstream gets a bare null and the list store is never queried.
        repository.brateNixRepository.currentMethodName() ?: run {
            downstream.emit(null)

            return
        }

        val listsForType =
            (repository.listRepository as ShoppingListRepositoryImpl)
                .listDao
                .getListsByKind(ListType.FAVOURITE.type)

        // Only the first list of the favourite kind is used, and with none stored the request is
        // null.
        val favouriteRequest: ListSyncRequest? =
            listsForType
                .firstOrNull()
                ?.let { shoppingListWithItemsEntity ->
                    // Keep changed items, or every item when the configuration flag is off
                    val changedItems = shoppingListWithItemsEntity
                        .items
                        .mapNotNull { (shoppingListProduct) ->
                            val isProductSkuDirty =
                                e0_2.o0(shoppingListProduct) != shoppingListProduct.g
                            if (isProductSkuDirty || !isSyncEnabled) {
                                // Quantity is capped on the way out, so a stored quantity of 150
                                // is sent as 99.
                                ListItemSyncRequest(
                                    quantity = (shoppingListProduct.k).coerceAtMost(99),
                                    sku = shoppingListProduct.c,
                                    available = shoppingListProduct.d,
                                    price = shoppingListProduct.e,
                                    unitPrice = shoppingListProduct.f,
                                )
                            } else null
                        }


                    shoppingListWithItemsEntity.shoppingList.run {
                        // A list whose items all fail the filter still yields a request, with an
                        // empty item list.
                        ListSyncRequest(
                            name = b,
                            listId = c,
                            type = d,
                            dateCreatedMillis = e,
                            lastUpdatedMillis = g,
                            items = changedItems.toMutableList()
                        )
                    }
                }

        // A missing favourite list still arrives as a one-element list [null], unlike the bare
        // null sent when no method name is set.
        val result = listOf(favouriteRequest)

        downstream.emit(result)
    }
}
