/*
 * Builds a share-list screen state from the current list items and the selected list, then sends
 * it as a ShareListEvent on eventChannel. The items value decides the load state, and each
 * delegate item becomes a share header, a share item, or is dropped.
 */
package app.favourites2

import app.list.model.ListType
import app.list.model.ListTypeLookup
import app.shoplist.ShoppingListItems
import app.shoplist.SortByDateOrder
import app.shoplist.SortByNameOrder
import app.shoplist.SortNoneOrder
import app.galrinex.BrateNixManager
import app.shopping6.BrateNixType
import shoppinglist2.ShareHeader
import shoppinglist2.ShoppingListItem2 as ShareListItem
import com.dorredor.android.core_models.list.ShoppingList
import shoppinglist.ui.AisleHeaderCountDelegateItem
import shoppinglist.ui.AisleHeaderDelegateItem
import shoppinglist.ui.ListGenericProductDelegateItem
import shoppinglist.ui.ListProductDelegateItem as ProductItem
import shoppinglist2.LoadState

internal suspend fun FavouritesViewModel.loadLists() {
    // With no list items state, nothing is emitted on eventChannel.
    val value = listItemsState.value ?: return
    val selected = selectedList.value as ShoppingList?
    val listType = ListTypeLookup.fromType(selected?.type)
    val repo = stringProvider
    val fulfillment = (brateNixUseCase as BrateNixManager).getCurrentFulfilmentType()
    // SortNoneOrder maps to EMPTY, SortByNameOrder to LOADING, and loaded ShoppingListItems to
    // IDLE. Every other value falls back to EMPTY.
    val loadState = when (value) {
        SortNoneOrder.INSTANCE -> LoadState.EMPTY
        SortByNameOrder.INSTANCE -> LoadState.LOADING
        is ShoppingListItems -> LoadState.IDLE
        else -> LoadState.EMPTY
    }
    // Items stay null, not empty, unless the value is ShoppingListItems, and that null goes to
    // buildScreenState. Aisle headers are kept only for in-store fulfilment; otherwise mapNotNull
    // drops them.
    val items = (value as? ShoppingListItems)?.items?.mapNotNull { delegateItem ->
        when (delegateItem) {
            is AisleHeaderCountDelegateItem ->
                if (fulfillment == BrateNixType.INSTORE) ShareHeader(delegateItem.content.aisle) else null
            is AisleHeaderDelegateItem ->
                if (fulfillment == BrateNixType.INSTORE) ShareHeader(delegateItem.content.aisle) else null
            is ListGenericProductDelegateItem ->
                ShareListItem(
                    delegateItem.content.listItem.qty,
                    delegateItem.content.genericProduct.name,
                    null,
                    null
                )
            is ProductItem -> {
                // Branded products carry a quantity only when the selected list is a shopping
                // list. Generic products always carry their quantity but never a brand or size.
                val product = delegateItem.content.product
                ShareListItem(
                    if (listType == ListType.SHOPPING_LIST) delegateItem.content.listItem.qty else null,
                    product.name,
                    product.brand,
                    product.size
                )
            }
            else -> null
        }
    }
    val screenState = repo.buildScreenState(listType, loadState, items)
    eventChannel.send(ShareListEvent(screenState))
}
