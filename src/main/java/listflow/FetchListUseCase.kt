package listflow

import app.entities.ShoppingListWithItem
import app.list.model.ListType
import app.listsync.ShoppingListRepository
import com.dorredor.android.core_models.list.ShoppingList

/**
 * The lists of one type, each paired with its item for the given product id or name.
 */
interface FetchListUseCase {
    val repository: ShoppingListRepository

    suspend fun fetchLists(
        listName: String,
        type: ListType?,
        comparator: Comparator<ShoppingList>?
    ): List<ShoppingListWithItem>
}
