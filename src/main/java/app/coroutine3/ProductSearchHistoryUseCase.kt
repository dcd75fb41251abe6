package app.coroutine3

/**
 * Keeps the terms the customer searched for.
 */
interface ProductSearchHistoryUseCase {
    suspend fun saveSearchHistory(searchTerm: String)
}
