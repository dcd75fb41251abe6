package search

import app.locations.LocationSearchRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Maps a search term to the flow to collect: variant 0 loads search results, any other variant picks a suggestion flow. */
class SearchTermFlowLambda(
    private val repositories: SearchViewModel,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, String) -> Unit {
    /**
     * Variant 0 loads search results for the term; any other variant chooses between the
     * suggestion flow and cnCResults.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        query: String,
    ) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException unless cnCSearchUseCase is a
                // LocationSearchRepository, which this branch needs for configurationRepository.
                val repository = repositories.cnCSearchUseCase as LocationSearchRepository
                val configFlow = repository.configurationRepository.observeAppConfig()
                val results = MultiCaseFlow(3, configFlow, repository, query)
                collector.emitAll(MultiCaseFlow(0, results, repositories, query))
            }

            else -> {
                // The term is stored on the view model on every call, whichever flow is chosen
                // below.
                repositories.query = query
                if (!repositories.storeSearchUseCase.isLimitReached(query)) {
                    collector.emitAll(repositories.searchResults)
                } else {
                    collector.emitAll(repositories.cnCResults)
                }
            }
        }
    }
}
