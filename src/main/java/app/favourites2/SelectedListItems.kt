package app.favourites2

import app.shoppinglist5.invoke
import com.dorredor.android.core_models.list.ShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import search.MultiCaseFlow

/**
 * The list content of the selected list, built again whenever its items, the data source, the
 * tobacco consent or the shop-similar state change. Nothing is emitted while no list is selected.
 */
internal fun FavouritesViewModel.selectedListItems(list: ShoppingList?): Flow<Any?> {
    if (list == null) return emptyFlow()
    // The order is the one ShoppingListBuilder reads: items, data source, tobacco consent,
    // selected product id, product ids without similar items.
    val flows = arrayOf<Flow<*>>(
        fetchListUseCase(list.id).map { it.items },
        uiState.filterNotNull(),
        profileRepository.observeState(),
        shopSimilarHelper.selectedProductId,
        shopSimilarHelper.similarProductIds
    )
    return MultiCaseFlow(4, flows, this, list) as Flow<Any?>
}
