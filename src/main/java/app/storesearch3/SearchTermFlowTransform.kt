package app.storesearch3

import app.list.validation.ListSizeValidator
import kotlinx.coroutines.flow.FlowCollector
import search.MultiCaseFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Maps a search term to the flow to collect: variant 0 to the search suggestions,
 * any other variant to the history or search state depending on the use case.
 */
class SearchTermFlowTransform(
    val store: StoreSearchSuggestionsViewModel,
    val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        terms: FlowCollector<Any?>,
        collector: Any?,
    ) {
        // Both branches cast the value to String and throw if it is anything else.
        when (variant) {
            0 -> {
                val searchTerm = collector as String
                val useCase = store.storeSearchUseCase
                val flow = MultiCaseFlow(
                    1,
                    (useCase as ListSizeValidator).configurationRepository.observeAppConfig(),
                    useCase,
                    searchTerm
                )
                // emitAll collects the whole suggestions flow, so this call returns only when that
                // flow completes.
                terms.emitAll(MultiCaseFlow(5, flow, store, searchTerm))
            }

            else -> {
                val term = collector as String
                // lastQuery is updated before the branch, so it holds the term even when history
                // is shown.
                store.lastQuery = term
                // If isLimitReached is true, the suggestion results flow (history) is collected;
                // otherwise the search history items (suggestions) are collected.
                val state =
                    if (store.storeSearchUseCase.isLimitReached(term)) store.history
                    else store.suggestions
                terms.emitAll(state)
            }
        }
    }
}
