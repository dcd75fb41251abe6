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
import app.share.ShareListItem
import shoppinglist.ui.AisleHeaderCountDelegateItem
import shoppinglist.ui.AisleHeaderDelegateItem
import shoppinglist.ui.ListGenericProductDelegateItem
import shoppinglist.ui.ListProductDelegateItem as ProductItem
import shoppinglist2.LoadState

internal suspend fun FavouritesViewModel.loadLists() {
    // With no lists state, nothing is emitted on refreshChannel.
    val value = listsState.value ?: return
    val selected = selectedList.value
    val listType = ListTypeLookup.fromType(selected?.type)
    val repo = stringProvider
    val fulfillment = (repo.repository as BrateNixManager).getCurrentFulfilmentType()
    // Every subtype of the state needs a branch here. Only ShoppingListItems produces items; the
    // other states leave items null.
    val loadState = when (value) {
        SortNoneOrder -> LoadState.EMPTY
        SortByNameOrder -> LoadState.LOADING
        is ShoppingListItems -> LoadState.IDLE
        SortByDateOrder -> LoadState.EMPTY
    }
    // Aisle headers are kept only for in-store fulfilment. Any other delegate type is dropped.
    val items = (value as? ShoppingListItems)?.items?.mapNotNull { delegateItem ->
        when (delegateItem) {
            is AisleHeaderCountDelegateItem ->
                if (fulfillment == BrateNixType.INSTORE) ShareHeader(delegateItem.content.value) else null
            is AisleHeaderDelegateItem ->
                if (fulfillment == BrateNixType.INSTORE) ShareHeader(delegateItem.content.value) else null
            is ListGenericProductDelegateItem ->
                ShareListItem(
                    qty = delegateItem.content.listItem.qty,
                    brand = delegateItem.content.product.name,
                    size = null,
                    packageSize = null
                )
            is ProductItem -> {
                val product = delegateItem.content.product
                // Quantity is shared only for shopping lists. For other list types it is null,
                // while generic products always keep theirs.
                ShareListItem(
                    qty = if (listType == ListType.SHOPPING_LIST) delegateItem.content.listItem.qty else null,
                    brand = product.name,
                    size = product.brand,
                    packageSize = product.size
                )
            }
            else -> null
        }
    }
    val screenState = repo.buildScreenState(listType, loadState, items)
    refreshChannel.emit(ShareListEvent(screenState))
}
