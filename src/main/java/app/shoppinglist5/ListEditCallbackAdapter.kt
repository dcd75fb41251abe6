/*
 * Turns an item id plus an untyped value into a coroutine in the view model's scope. Kind 0 treats
 * the value as a new name and saves the edit; every other kind treats it as a checked flag.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Reference to onEditConfirm (kind 0) or onSetItemCheckedState (any other kind).
class ListEditCallbackAdapter(
    private val kind: Int,
    private val viewModel: ShoppingListDetailsViewModel,
) : (Long, Any?) -> Unit {
    override operator fun invoke(itemId: Long, value: Any?) {
        when (this.kind) {
            0 -> {
                // Throws if a kind-0 caller passes null or anything but a String.
                val newName = value as String
                this.viewModel.viewModelScope.launch {
                    SaveEditedItemContinuation(viewModel, itemId, newName).run()
                }
            }
            else -> {
                val checked = value as Boolean
                this.viewModel.viewModelScope.launch {
                    SetItemCheckedContinuation(viewModel, itemId, checked).run()
                }
            }
        }
    }
}
