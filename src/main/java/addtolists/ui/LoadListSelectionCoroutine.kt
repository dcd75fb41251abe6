/*
 * Fetches the shopping lists for the product and stores each list's current quantity both as the
 * baseline and as the editable map. It then publishes entries sorted by name into `UiState`, and
 * reports an error display if any list is full.
 */
package addtolists.ui

import com.dorredor.android.dortatia.R
import app.list.model.ListType
import listflow.FetchListUseCase

suspend fun ListSelectionViewModel.loadListSelection(
    fetchListUseCase: FetchListUseCase,
) {
    val lists = fetchListUseCase.fetchLists(bundle.specificProduct.id.toString(), ListType.SHOPPING_LIST, null)
    // Lists without the product map to 0, and for a duplicate list id the last pair wins.
    val map = lists.associate { item ->
        item.shoppingList.id to (item.shoppingListItem?.qty ?: 0)
    }
    pendingQuantities = map
    quantities.putAll(map)
    val state = mutableState.value as UiState
    val entries =
        lists.sortedBy { list -> list.shoppingList.name }.map { list ->
            val listItemCount = updateProductUseCase.getItemsByListId(list.shoppingList.id)
            val qty = list.shoppingListItem?.qty ?: 0
            // A list is full once it holds 200 items and doesn't contain the product yet.
            val isMaxed = listItemCount >= 200 && qty == 0
            // When a list is full its qty is 0, so the fifth argument becomes 0; otherwise it is
            // 99.
            ListEntry(
                list.shoppingList.id,
                list.shoppingList.name,
                qty,
                0,
                if (isMaxed) qty else 99,
                isMaxed,
            )
        }
    mutableState.value = UiState.copy(state, entries, false, 11)
    // The error is tracked once, however many lists are full.
    val hasMaxed = entries.any { isMaxed -> isMaxed.isListFull }
    if (hasMaxed) {
        listsAnalytics.trackErrorDisplayed(R.string.add_to_list_max_total_reached, "colesapp:lists:add-product:select-lists")
    }
}
