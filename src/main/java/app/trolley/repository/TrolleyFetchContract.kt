package app.trolley.repository

/**
 * Empties the trolley on the server and then locally.
 */
interface TrolleyFetchContract {

    suspend fun fetchTrolley(): Result<Unit>
}
