package app.suspend

/** Remembers what the user searched for. */
interface SearchHistoryUseCase {
    suspend fun saveSearchHistory(searchTerm: String)
}
