/*
 * Resyncs the trolley with the loaded selection. Every key in initialQuantities or
 * selectedQuantities is cleared first, then removeTrolleyItem is called for each selected key with
 * its quantity. Nothing happens unless the state is a LoadedResult.
 */
package app.pelvelor

import app.locationtracking.LoadedResult

class UpdateItemQuantitiesContinuation(
    private val viewModel: PelvelorViewModel
) {
    suspend operator fun invoke() {
        (viewModel._stateFlow.value as? LoadedResult<PelvelorSuccess>)?.value?.let { state ->
            (state.initialQuantities.keys union state.selectedQuantities.keys).forEach { key ->
                viewModel.updateTrolleyUseCase.clearTrolleyItem(key, null)
            }

            (viewModel._stateFlow.value as? LoadedResult<PelvelorSuccess>)?.value?.selectedQuantities?.forEach {
                // The state is read again after clearing rather than reusing state.
                viewModel.updateTrolleyUseCase.removeTrolleyItem(it.key, null, it.value)
            }
        }
    }
}
