package app.shoppinglist3

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.list.ShoppingListItem
import editlist.ListEditViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The items checked on the edit screen.
 */
@Suppress("UNCHECKED_CAST")
val ShoppingListViewModel.checkedState: MutableStateFlow<Set<ShoppingListItem>>
    get() = _mutableState as MutableStateFlow<Set<ShoppingListItem>>

@Suppress("UNCHECKED_CAST")
val ShoppingListViewModel.viewState: LiveData<ListEditViewState>
    get() = editViewState as LiveData<ListEditViewState>

/**
 * The number of items each bulk delete removed.
 */
@Suppress("UNCHECKED_CAST")
val ShoppingListViewModel.flattenTransations: Flow<Int>
    get() = actionFlow as Flow<Int>

/**
 * Checks every item of the list.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ShoppingListViewModel.selectAll() {
    checkedState.value = (fetchFlow.first() as List<ShoppingListItem>).toSet()
}

/**
 * Deletes the checked items; the count is reported on actionFlow and the selection cleared.
 */
fun ShoppingListViewModel.deleteCheckedItems() {
    viewModelScope.launch { ListCountUpdater(this@deleteCheckedItems).update() }
}

/**
 * The toolbar state from the checked items and the list's items.
 */
class ListEditViewStateMapper : suspend (Set<ShoppingListItem>, List<ShoppingListItem>) -> ListEditViewState {
    override suspend fun invoke(checked: Set<ShoppingListItem>, items: List<ShoppingListItem>): ListEditViewState =
        ListEditViewState(checked.size, items.size)
}
