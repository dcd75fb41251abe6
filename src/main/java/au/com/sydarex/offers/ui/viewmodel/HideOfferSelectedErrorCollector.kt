/*
 * Reacts to failed hide requests: each DataError with isError set raises the hide error dialog
 * flag and records an unsuccessful hide event for the offer id.
 */
package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.designsystem.components.offers.SydarexOffersContract
import au.com.sydarex.repository.store.DataError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HideOfferSelectedErrorCollector(
    private val viewModel: OffersViewModel,
    private val offerId: String
) : FlowCollector<DataError> {
    override suspend fun emit(value: DataError) {
        // Non-error values do nothing, and nothing here clears the flag again.
        if (value.isError) {
            viewModel._uiState.update {
                it.copy(
                    showOfferHideErrorDialog = true
                )
            }
            viewModel.trackHideOfferEvent(SydarexOffersContract.OfferId(offerId), isSuccess = false)
        }
    }
}
