/*
 * Reads a quantity-edit result from a back stack entry's saved state and, when one is present,
 * runs an ItemQuantityChangeJob in the fragment's view model scope with the result's item id, new
 * quantity and old quantity.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import kotlinx.coroutines.launch

internal class EditQtyResultHandler(
    private val fragment: ShoppingListDetailsFragment,
) : (NavBackStackEntry) -> Unit {

    override fun invoke(screenOptions: NavBackStackEntry) {
        // When nothing is stored under this key, nothing happens.
        screenOptions.savedStateHandle
            .get<BrimeBexNavigationItem.BrimeBexNavResult>("brimeBexNavResult")
            ?.let { result ->
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    ItemQuantityChangeJob(
                        viewModel,
                        result.itemId,
                        result.newQty,
                        result.oldQty,
                    )()
                }
            }
    }
}
