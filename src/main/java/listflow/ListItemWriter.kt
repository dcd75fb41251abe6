package listflow

import app.listsync.ShoppingListRepository
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.list.ShoppingListItem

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
}
