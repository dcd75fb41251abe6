/*
 * Turns a dialog button press into a navigation event: kinds 0 and 1 end in Back and any other
 * kind ends in Cancel. Each event is sent from a new coroutine in viewModelScope, so invoke
 * returns at once.
 */
package app.trolley.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Dialog button callback; [kind] selects which navigation event is sent. */
class ErrorDialogActionHandler(
    @JvmField val viewModel: CheckoutErrorReviewViewModel,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { ShowFirstActionCoroutine(viewModel).run() }
            1 -> viewModel.viewModelScope.launch { ShowSecondActionCoroutine(viewModel).run() }
            else -> viewModel.viewModelScope.launch { ShowThirdActionCoroutine(viewModel).run() }
        }
    }
}
