/*
 * Reacts to failed offer activations: each DataError with isError set raises the activation error
 * dialog flag in the view model's UI state and records a failed activation event for the selected
 * offer id.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.repository.store.DataError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ActivateSelectedErrorCollector(
    private val viewModel: OffersViewModel,
    private val selectedOfferId: String
) : FlowCollector<DataError> {
    override suspend fun emit(value: DataError) {
        // Non-error values do nothing, and this collector never clears the flag.
        if (value.isError) {
            viewModel._uiState.update {
                it.copy(
                    showOfferActivationErrorDialog = true
                )
            }
            viewModel.trackOfferActivationEvent(SydarexOffersContract.OfferId(selectedOfferId), isSuccess = false)
        }
    }
}
