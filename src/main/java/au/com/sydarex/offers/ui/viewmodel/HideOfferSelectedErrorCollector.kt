package au.com.sydarex.offers.ui.viewmodel

import au.com.sydarex.repository.store.DataError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class HideOfferSelectedErrorCollector(
    private val viewModel: OffersViewModel,
    private val offerId: String
) : FlowCollector<DataError> {
    override suspend fun emit(value: DataError) {
        // Non-error emissions are ignored; this collector only sets the hide error flag and never
        // clears it.
        if (value.isError()) {
            viewModel._uiState.update {
                it.copy(
                    isHideError = true
                )
            }
            viewModel.trackHideOfferEvent(offerId, isSuccess = false)
        }
    }
}
