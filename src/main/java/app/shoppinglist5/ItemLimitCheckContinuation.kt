/*
 * Decides what follows an item-limit check. When the loaded basket total failed with an item-limit
 * error it opens list editing; otherwise it emits a refresh event with false.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import app.list.model.BasketDetails
import com.dorredor.android.core_domain.repository.list.BasketDetailsException
import kotlinx.coroutines.launch

class ItemLimitCheckContinuation(
    private val viewModel: ShoppingListDetailsViewModel,
) {
    suspend fun run() {
        // A non-idle state, a failed result or a basket total that succeeded all give null here,
        // so the refresh branch runs.
        val exception = ((viewModel.itemsState.value as? IdleState<*>)
            ?.result
            ?.getOrNull() as BasketDetails?)
            ?.basketTotal
            ?.exceptionOrNull()
        if (exception is BasketDetailsException.ItemLimitExceeded) {
            viewModel.viewModelScope.launch {
                OpenListEditContinuation(viewModel).run()
            }
        } else {
            viewModel.refreshEvents.emit(value = ListRefreshEvent(false))
        }
    }
}
