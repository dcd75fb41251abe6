package search

// Pushes the query into the view model's query state
class SearchQueryEmitter(private val owner: SearchViewModel, private val query: String) {
    /**
     * Callable only from a coroutine, because emit suspends.
     */
    suspend operator fun invoke() = owner.queryState.emit(query)
}
