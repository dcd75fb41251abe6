/*
 * Backs the save-to-list sheet. Creation starts loadLists, which fetches the shopping lists for
 * the bundle's product and publishes one entry per list through uiState. A save click goes through
 * onAction to updateListSelection, which removes or adds the product, updates the matching entry
 * and sends an announcement on commandFlow. The lists field keeps the fetched lists with their
 * items, so later clicks see items added earlier.
 */
package savelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.entities.ShoppingListWithItem
import app.list.model.ListType
import app.shoppinglist4.ShoppingListItemAdded
import app.shoppinglist4.UpdateProductUseCase
import com.dorredor.android.core_navigation.navitems.list.v2.SaveToListNavigationItem
import com.dorredor.android.core_models.list.ShoppingList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import listflow.FetchListUseCase
import shoppinglist.sort.ShoppingListComparator

/**
 * The save-to-list sheet: the user's shopping lists, each marked when it holds the product, and a
 * save action that adds the product to a list or takes it off again.
 */
class SaveToListViewModel(
    private val bundle: SaveToListNavigationItem.SaveToListBundle,
    private val fetchListUseCase: FetchListUseCase,
    private val updateProductUseCase: UpdateProductUseCase,
) : ViewModel() {

    /**
     * Title and image come from the bundle at once; entries stay empty until loadLists finishes.
     */
    private val state = MutableStateFlow(UiState(bundle.title, bundle.product.firstImageUrl, emptyList<ListEntry>()))
    val uiState: StateFlow<UiState> = state

    /**
     * A default Channel has no buffer, so send suspends until a collector of commandFlow takes the
     * event, and each event reaches one collector once.
     */
    private val commands = Channel<ListChangeEvent>()
    val commandFlow: Flow<ListChangeEvent> = commands.receiveAsFlow()

    /**
     * updateListSelection looks up the list and its item here by entry.listId; a list missing from
     * it makes the click do nothing.
     */
    private var lists: List<ShoppingListWithItem> = emptyList()

    init {
        viewModelScope.launch { loadLists() }
    }

    /**
     * Each OnSaveClicked starts its own coroutine in viewModelScope; any other action is ignored.
     */
    fun onAction(action: SaveToListAction) {
        when (action) {
            is OnSaveClicked -> viewModelScope.launch { updateListSelection(this@SaveToListViewModel, action.entry) }
        }
    }

    private suspend fun loadLists() {
        @Suppress("UNCHECKED_CAST")
        lists = fetchListUseCase.fetchLists(
            bundle.product.id.toString(),
            ListType.SHOPPING_LIST,
            ShoppingListComparator.instance as Comparator<ShoppingList>,
        )
        // Every entry starts not full; withEntries keeps the current title and image.
        state.value = UiState.withEntries(state.value, ArrayList(lists.map { it.toEntry(isListFull = false) }))
    }

    /**
     * A list counts as holding the product when its item's qty is above 0: qty 2 gives a selected
     * entry, qty 0 or no item an unselected one.
     */
    private fun ShoppingListWithItem.toEntry(isListFull: Boolean) = ListEntry(
        shoppingList.id,
        shoppingList.name,
        (shoppingListItem?.qty ?: 0) > 0,
        isListFull,
    )

    /**
     * Swaps in the entry with the same listId, keeping the order; other entries are unchanged.
     */
    private fun replaceEntry(entry: ListEntry) {
        val entries = state.value.entries.map { if ((it as ListEntry).listId == entry.listId) entry else it }
        state.value = UiState.withEntries(state.value, ArrayList(entries))
    }

    companion object {
        /**
         * A selected list has the product taken off; any other list gets it added. A full list
         * keeps the product out and is marked full.
         */
        @JvmStatic
        suspend fun updateListSelection(viewModel: SaveToListViewModel, entry: ListEntry?) {
            entry ?: return
            val listWithItem = viewModel.lists.firstOrNull { it.shoppingList.id == entry.listId } ?: return
            val item = listWithItem.shoppingListItem
            // A selected entry whose list has no item falls through to the add path.
            if (entry.isSelected && item != null) {
                viewModel.updateProductUseCase.resetItem(item)
                viewModel.replaceEntry(ListEntry(entry.listId, entry.listName, false, entry.isListFull))
                viewModel.commands.send(Announce(ListChangeType.REMOVED))
                return
            }
            // Any result other than ShoppingListItemAdded leaves the entry unselected and full,
            // with no announcement.
            when (val result = viewModel.updateProductUseCase.addProductToList(viewModel.bundle.product, listWithItem.shoppingList)) {
                is ShoppingListItemAdded -> {
                    // Storing the new item lets a later click on this list find it and remove it.
                    viewModel.lists = viewModel.lists.map {
                        if (it.shoppingList.id == entry.listId) ShoppingListWithItem(it.shoppingList, result.shoppingListItem) else it
                    }
                    // A successful add clears a full mark left by an earlier failed add.
                    viewModel.replaceEntry(ListEntry(entry.listId, entry.listName, true, false))
                    viewModel.commands.send(Announce(ListChangeType.ADDED))
                }
                else -> viewModel.replaceEntry(ListEntry(entry.listId, entry.listName, false, true))
            }
        }
    }
}
