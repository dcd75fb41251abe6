/*
 * Maps a fixed action index to one dialog button on TransactionDetailsViewModel. Indexes 0 and 2
 * launch RefreshStateTask and RefreshTask in viewModelScope. Index 1, and any other index, push a
 * secondary-action value from CheckoutFlowCollector into loadingState.
 */
package app.addtolist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import stateutil.updateState

class DialogActionLambda(
    private val actionIndex: Int,
    private val viewModel: TransactionDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> viewModel.viewModelScope.launch { RefreshStateTask(viewModel).run() }
            1 -> viewModel.loadingState.updateState(CheckoutFlowCollector.brateNixSecondaryAction)
            2 -> viewModel.viewModelScope.launch { RefreshTask(viewModel).run() }
            else -> viewModel.loadingState.updateState(CheckoutFlowCollector.trolleyGuestSecondaryAction)
        }
    }
}
