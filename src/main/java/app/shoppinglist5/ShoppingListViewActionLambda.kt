/*
 * A no-argument callback that maps index to one view-model action. Some indexes launch suspend
 * work in viewModelScope, which ties that work to the view model's lifetime. Others call
 * view-model methods directly. ShoppingListActionLambda creates it with indexes 0 to 3.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ShoppingListViewActionLambda(
    private val viewModel: ShoppingListDetailsViewModel,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            // Indexes 0 and 1 both pass false, so the bulk-add screen opens with an empty list of
            // existing item names.
            0 -> {
                viewModel.viewModelScope.launch {
                    BulkAddNavigationSuspend(viewModel, false).invoke()
                }
            }

            1 -> {
                viewModel.viewModelScope.launch {
                    BulkAddNavigationSuspend(viewModel, false).invoke()
                }
            }

            2 -> {
                viewModel.observeSync()
            }

            3 -> {
                viewModel.observeSync()
            }

            4 -> {
                viewModel.setSelectedItem()
            }

            5 -> {
                viewModel.onSendToTrolley(true)
            }

            6 -> {
                viewModel.viewModelScope.launch {
                    viewModel.refresh(true)
                }
            }

            7 -> {
                // Indexes 7 and 8 both pass NoValidationEvent to pendingSelectionState.j.
                viewModel.pendingSelectionState.j(
                    NoValidationEvent,
                )
            }

            8 -> {
                viewModel.pendingSelectionState.j(
                    NoValidationEvent,
                )
            }

            9 -> {
                viewModel.viewModelScope.launch {
                    SetActionWithMetadata(viewModel).invoke()
                }
            }

            else -> {
                // Every index outside 0 to 9 launches AwaitStateSuspend, which passes a
                // PopBackStack action to the navigation channel.
                viewModel.viewModelScope.launch {
                    AwaitStateSuspend(viewModel).invoke()
                }
            }
        }
    }
}
