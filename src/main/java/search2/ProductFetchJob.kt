/*
 * Fetches products by ids for a store, always passing the final flag as true.
 */
package search2

class ProductFetchJob(
    private val repository: ProductRepository,
    private val storeId: String,
    private val ids: String,
    private val start: String,
) {
    suspend fun run() = repository.api.fetchProducts(storeId, ids, start, true)
}
