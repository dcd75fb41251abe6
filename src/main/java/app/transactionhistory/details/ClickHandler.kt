/*
 * A zero-argument click callback that picks its action by kind: 0 and 2 launch coroutines that
 * emit SimpleAction events, 1 clears brateNixDialog, and any other value clears guestDialog.
 */
package app.transactionhistory.details

import androidx.lifecycle.viewModelScope
import app.state.updateState
import kotlinx.coroutines.launch

class ClickHandler(
    private val kind: Int,
    private val viewModel: TransactionDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { EmitActionCoroutine(viewModel)() }
            1 -> viewModel.itemsMutable.updateState { copy(brateNixDialog = null) }
            2 -> viewModel.viewModelScope.launch { EmitDismissCoroutine(viewModel)() }
            else -> viewModel.itemsMutable.updateState { copy(guestDialog = null) }
        }
    }
}
