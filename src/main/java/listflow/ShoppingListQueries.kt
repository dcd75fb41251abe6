/*
 * Reads shopping lists for FetchListUseCase in two ways. fetchLists takes all lists, keeps those
 * of the asked type, optionally sorts them and pairs each with its items. observeLists builds a
 * Room flow over the ShoppingList table and hands it, with the type and comparator, to
 * MultiCaseFlow. observeItems passes a list straight to the repository's item flow.
 */
package listflow

import androidx.room.CoroutinesRoom.Companion.createFlow
import app.entities.ShoppingListWithItem
import app.list.model.ListType
import app.list.model.MatchScope
import app.listsync.ShoppingListRepository
import app.listsync.ShoppingListRepositoryImpl
import androidx.room.RoomSQLiteQuery
import search.MultiCaseFlow
import app.shoppinglist.dao.ShoppingListQueryTask
import app.ui.compose2.FlowMapper
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import kotlinx.coroutines.flow.Flow

class ShoppingListQueries(
    val listRepository: ShoppingListRepository
) : FetchListUseCase {
    override val repository: ShoppingListRepository
        get() = listRepository

    // fetchLists() — one-shot filtered fetch
    override suspend fun fetchLists(
        listName: String,
        type: ListType?,
        comparator: Comparator<ShoppingList>?
    ): List<ShoppingListWithItem> {
        val lists = listRepository.getAllLists().filter { list ->
            val listType = ListType.fromType(list.type)
            // A null type keeps every list; otherwise only lists whose stored type maps through
            // ListType.fromType to the same value remain.
            if (type != null) type == listType else true
        }

        // A null comparator keeps the order the repository returned.
        val sorted = comparator?.let {
            lists.sortedWith(it)
        } ?: lists

        // One updateListItemStatus call is made per list, in sorted order, each with the same
        // listName and MatchScope.SPECIFIC.
        return sorted.map { list ->
            ShoppingListWithItem(
                list,
                listRepository.updateListItemStatus(
                    listName = listName,
                    listID = list.id,
                    matchScope = MatchScope.SPECIFIC
                )
            )
        }
    }

    // observeLists() — reactive stream
    fun observeLists(
        type: ListType?,
        comparator: Comparator<ShoppingList>?
    ): MultiCaseFlow {
        val dao = (listRepository as ShoppingListRepositoryImpl).listDao
        // The query has no bind parameters, so it is acquired with an argument count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ShoppingList", 0)
        // Room re-runs the query task and emits again whenever the ShoppingList table changes;
        // false means the query is not run inside a transaction.
        val flow = createFlow(dao.database, false, arrayOf("ShoppingList"), ShoppingListQueryTask(dao, query, 6))

        return MultiCaseFlow(2, FlowMapper(flow, 8), type, comparator)
    }

    fun observeItems(list: ShoppingList): Flow<List<ShoppingListItem>> {
        // Deleted items stay stored with quantity 0 until they are synced; they are not shown.
        return listRepository.getShoppingListItemsWithValidCountFlow(list)
    }
}
