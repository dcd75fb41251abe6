/*
 * Routes fragment callbacks by kind. Kinds 0 and 2 may ask the fragment's view model to reload the
 * list: kind 0 on any successful result, and kind 2 only when the returned BrateNix passes the
 * helper check. Kind 1 reads the view model but takes no action. Any other kind shows the given
 * dialog config, if there is one.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import dialogs.showMessageDialog
import app.compose.helpers.ComposeUiHelpers as ProductListContentHelpers
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import kotlinx.coroutines.launch

// Kinds 0 to 2 handle navigation results; any other kind shows a message dialog.
class ShoppingListDetailsResultHandler(
    private val fragment: ShoppingListDetailsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (this.kind) {
            // A value that is not a NavigationResult makes these casts throw.
            0 -> handleAddItemsResult(value as NavigationResult<*>)
            1 -> handleEditResult(value as NavigationResult<*>)
            2 -> handleOptionsResult(value as NavigationResult<*>)
            else -> {
                // A null config is ignored, so no dialog appears.
                val config = value as MessageDialogConfig?
                if (config != null) {
                    this.fragment.showMessageDialog(config)
                }
            }
        }
    }

    private fun handleAddItemsResult(result: NavigationResult<*>) {
        val viewModel = this.fragment.viewModel
        // A result that is not a success leaves the list unchanged.
        if (result is NavigationResult.Success<*>) {
            viewModel.reloadList()
        }
    }

    private fun handleEditResult(result: NavigationResult<*>) {
        val viewModel = this.fragment.viewModel
        // dead: nothing builds kind 1 (SyncListsContinuation exists nowhere)

    }

    private fun handleOptionsResult(result: NavigationResult<*>) {
        val viewModel = this.fragment.viewModel
        // Returns when the result is not a success or carries no data; data that is not a
        // BrateNix throws.
        val brateNix = (result as? NavigationResult.Success<*>)
            ?.data as BrateNix? ?: return
        // When the helper's check fails for the returned method, nothing is reloaded.
        if (ProductListContentHelpers.isVelraLixOrDelivery(method = brateNix)) {
            viewModel.reloadList()
        }
    }
}
