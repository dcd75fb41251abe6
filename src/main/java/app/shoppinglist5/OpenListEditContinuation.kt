/*
 * Navigates to list editing for the first list the view model currently holds, by sending a
 * navigation event through the view model's event channel.
 */
package app.shoppinglist5

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_navigation.navitems.list.ListEditNavigationItem

class OpenListEditContinuation(
    private val viewModel: ShoppingListDetailsViewModel,
) {
    suspend fun run() {
        // With no lists loaded this throws instead of navigating.
        val list = viewModel.listState.currentLists().firstOrNull()
            ?: throw IllegalArgumentException("ShoppingList should already be loaded")
        viewModel.events.send(
            Navigate(ListEditNavigationItem(list = list as ShoppingList)),
        )
    }
}
