/*
 * Adapts a four-argument quantity-click callback so that each call launches, in the view model's
 * scope, the quantity-clicked continuation with the same arguments.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Reference to onItemQuantityClicked.
class ItemQuantityClickAdapter(
    private val viewModel: ShoppingListDetailsViewModel,
) : (Long, String, Int, String?) -> Unit {
    override operator fun invoke(itemId: Long, itemName: String, itemQuantity: Int, notes: String?) {
        viewModel.viewModelScope.launch {
            ItemQuantityClickedContinuation(viewModel, itemId, itemName, itemQuantity, notes).run()
        }
    }
}
