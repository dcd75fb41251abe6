/*
 * Sends a Navigate event on the view model's navigation channel that opens the lists destination,
 * with its bundle set to the suggested-lists tab type.
 */
package app.shoppinglist5

import app.shoppinglists.ShoppingListTab
import com.dorredor.android.core_navigation.navitems.list.v2.ListsNavigationItem

class OpenSuggestedListsNavigation(
    private val viewModel: ShoppingListDetailsViewModel
) {

    suspend operator fun invoke() {
        val bridge = Navigate(ListsNavigationItem(ListsNavigationItem.ListsNavigationBundle(ShoppingListTab.SuggestedLists.type)))
        viewModel.navigationChannel.emit(bridge)
    }
}
