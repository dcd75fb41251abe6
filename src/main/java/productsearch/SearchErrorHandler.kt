package productsearch

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ends the loading state when building the search results fails; the screen keeps what it showed.
 */
class SearchErrorHandler(private val viewModel: ProductSearchViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModel.loadingState.value = false
    }
}
