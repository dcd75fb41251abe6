/*
 * Handles only the suggested-list details event. It puts listId and title in a
 * SuggestedListDetailsBundle, passes the bundle with the key suggestedListDetailsBundle to a_2.K0,
 * and delivers the resulting item through the fragment's launcher; other events are ignored.
 * Unlike ShoppingListEventNavigator.handle, invoke is not suspend.
 */
package app.shoppinglists

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment

class SuggestedListNavigator(
    private val fragment: ShoppingListsFragment
): (ShoppingListEvent) -> Unit {

    override fun invoke(event: ShoppingListEvent) {
        when (event) {
            is NavigateToSuggestedListDetails -> {
                val bundle = SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle(event.listId, event.title)
                fragment.suggestedListDetailsNavigation.deliverResult(
                    SuggestedListDetailsNavigationItem(a_2.K0("suggestedListDetailsBundle" to bundle))
                )
            }

            else -> {}
        }

    }

}
