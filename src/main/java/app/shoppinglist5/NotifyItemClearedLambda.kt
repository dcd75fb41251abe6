/*
 * Emits an Announce event on the view model's navigation channel, carrying the accessibility
 * string resource for a cleared list item.
 */
package app.shoppinglist5

import app.ui.effects.ResourceText
import com.dorredor.android.dortatia.R

class NotifyItemClearedLambda(
    private val viewModel: ShoppingListDetailsViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.emit(Announce(ResourceText(R.string.list_item_cleared_accessibility)))
    }
}
