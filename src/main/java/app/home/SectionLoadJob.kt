/*
 * Fills one curated carousel section at a given index. With resolver contexts it marks the section
 * loading, fetches carousel data and stores an empty, success or error state. With no contexts it
 * runs RefreshSuggestionsCoroutine on the main dispatcher instead. Success and the no-context path
 * end with publishItems, while failure ends with finishLoading.
 */
package app.home

import app.home.delegate.CarouselCuratedDelegateItem
import app.orders.widget.DiagnosticsHub
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import kotlinx.coroutines.withContext

/**
 * A job that loads a section by running the carousel data source operation.
 */
class SectionLoadJob(
    private val items: List<ResolverContext>,
    private val viewModel: HomeViewModel,
    private val section: CarouselCuratedDelegateItem,
    private val index: Int
) {
    suspend operator fun invoke() {
        if (items.isNotEmpty()) {
            viewModel.insertOrderItem(section, index, LoadingState())
            val result = viewModel.fetchCarouselDataUseCase.loadCarousel(items)
            result.onSuccess { carouselData ->
                val state = if (carouselData.results.isEmpty()) {
                    EmptyState()
                } else {
                    // Product state combines the app state snapshot read at this moment with the
                    // fetched carousel data.
                    SuccessState(state = DiagnosticsHub.buildProductItemState(viewModel.appState.value, carouselData))
                }
                viewModel.insertOrderItem(section, index, state)
                viewModel.publishItems()
            }.onFailure {
                viewModel.insertOrderItem(section, index, ErrorState())
                viewModel.finishLoading()
            }
        } else {
            // withContext returns only after the refresh call returns, so publishItems runs after
            // it.
            withContext(viewModel.dispatcherProvider.main) {
                RefreshSuggestionsCoroutine(viewModel, section, index, null).invoke(this, null)
            }
            viewModel.publishItems()
        }
    }
}
