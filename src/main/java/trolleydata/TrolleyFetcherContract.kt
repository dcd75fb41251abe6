package trolleydata

/**
 * Empties the trolley on the server and then locally.
 */
interface TrolleyFetcherContract {

    suspend fun fetchTrolley(): Result<Unit>
}
