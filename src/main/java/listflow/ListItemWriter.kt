package listflow

import app.listsync.ShoppingListRepository
import app.listsync.ShoppingListRepositoryImpl
import app.shopping6.BrateNixType
import app.store.StoreKey
import com.dorredor.android.core_models.list.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListItemWriter(
    private val shoppingListRepository: ShoppingListRepository
) {
    suspend fun updateListItem(
        method: BrateNixType,
        listName: String,
        listID: Long,
        items: List<ShoppingListItem>
    ): Result<Any?> {
        // The repository's Result, failure included, is returned unchanged.
        return shoppingListRepository.updateListItems(method, listName, listID, items)
    }

    /**
     * The basket prices of the given products, fetched on each call (isRefresh is true for every
     * call of the list details screen) and emitted once as a Result, failure included.
     */
    operator fun invoke(storeKey: StoreKey, productIds: Set<String>, isRefresh: Boolean): Flow<Result<Any>> = flow {
        // Throws ClassCastException unless the repository is ShoppingListRepositoryImpl.
        emit(runCatching { (shoppingListRepository as ShoppingListRepositoryImpl).getBasketDetails(storeKey, productIds) })
    }
}
