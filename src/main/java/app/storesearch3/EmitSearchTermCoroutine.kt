package app.storesearch3

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the search term to the view model's query flow.
 */
class EmitSearchTermCoroutine(
    val store: StoreSearchSuggestionsViewModel,
    val searchTerm: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // emit may suspend before returning if the flow cannot take the term yet.
        store.queryState.emit(searchTerm)
    }
}
