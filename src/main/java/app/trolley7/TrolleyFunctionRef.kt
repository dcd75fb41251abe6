/*
 * Maps one untyped callback onto several trolley actions, with kind selecting both the behaviour
 * and the receiver's type. Kinds 0 to 3 expect a TrolleyFragment and reach its view model. Kind 0
 * opens a card by id, and 1, 2 and 3 delete, increase or decrease a line item. Any other kind
 * expects the receiver to be the TrolleyViewModel itself and launches the item click coroutine.
 */
package app.trolley7

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.trolley.TrolleyOrderItem
import com.dorredor.android.trolley.config.ITrolleyOrderLineItemConfig
import com.dorredor.android.trolley.config.LoadedTrolleyItemState
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrolleyFunctionRef(
    private val kind: Int,
    private val receiver: Any
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val id = p1 as String
                val fragment = receiver as TrolleyFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = TrolleyCardClickCoroutine(id, viewModel))
            }
            // Only kinds 1 to 3 reach quantityChanged, so its else arm is taken by kind 3 alone.
            1, 2, 3 -> quantityChanged(p1 as ITrolleyOrderLineItemConfig)
            else -> {
                val item = p1 as TrolleyOrderItem
                val viewModel = receiver as TrolleyViewModel
                viewModel.viewModelScope.launch(block = PelvelorClickCoroutine(item, viewModel))
            }
        }
    }

    private fun quantityChanged(item: ITrolleyOrderLineItemConfig) {
        when (kind) {
            1 -> {
                val fragment = receiver as TrolleyFragment
                val viewModel = fragment.viewModel
                val loadedItem = item as LoadedTrolleyItemState
                // Deletion needs a loaded item state and calls the view model directly instead of
                // launching a coroutine.
                viewModel.deleteItem(
                    loadedItem.trolleyItemData,
                    loadedItem.unitPrice
                )
            }
            2 -> {
                val fragment = receiver as TrolleyFragment
                val viewModel = fragment.viewModel
                // Quantity changes run on Dispatchers.IO inside the view model's scope, so they
                // are cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = QuantityIncreaseCoroutine(item, viewModel)
                )
            }
            else -> {
                val fragment = receiver as TrolleyFragment
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = QuantityDecreaseCoroutine(item, viewModel)
                )
            }
        }
    }
}
