package app.checkout4

import kotlinx.coroutines.flow.update

suspend fun refreshOrderSummaryContinuation(viewModel: OrderSummaryViewModel) {
    // The store id is read after the refreshing flag is set.
    viewModel.stateFlow.update { it.copy(isRefreshing = true) }
    val storeId = viewModel.stateFlow.value.summary.brateNix.storeId

    val response = viewModel.trolleyReviewSubstitutionUseCase.updateSubstitution(storeId, viewModel.trolleyReviewSubstitutionRequest)
    val data = response.exceptionOrNull()
    if (data == null) {
        // The new state is built from the view model's base state, not the current one
        viewModel.stateFlow.update { viewModel.initialViewState.copy(summary = response.getOrThrow()) }

    } else {
        // On failure the state is not touched here, so isRefreshing stays as set above.
        viewModel.handleFailure(data) {
            viewModel.closeScreen()
        }
    }
}
