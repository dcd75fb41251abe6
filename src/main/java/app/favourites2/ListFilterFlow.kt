/*
 * Turns a ConfigMap of per-list Results into freshly fetched ShoppingLists, which it emits to
 * upstream as one list.
 */
package app.favourites2

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import app.session2.ConfigMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ListFilterFlow(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: FavouritesViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Lists whose sync failed for a reason other than a session timeout are reloaded
        val successfulListIds = ((value as ConfigMap).values as Map<String, Result<*>>).toList().filter { entry ->
            val result = entry.second
            result.isFailure && result.exceptionOrNull() !is SessionTimeOutException
        }
        val results = ArrayList<ShoppingList>()
        for (entry in successfulListIds) {
            // The map key is used as the list id for the fetch.
            val listId = entry.first
            val dispatcher = viewModel.dispatcherProvider.io
            // Fetches run one after another on the IO dispatcher, so the total wait is the sum of
            // all fetches.
            val fetched = withContext(dispatcher) { viewModel.fetchShoppingList(listId) }
            // Lists the repository returns null for are dropped, so with no matching entries an
            // empty list is still emitted.
            if (fetched != null) {
                results.add(fetched)
            }
        }
        upstream.emit(results)
    }
}
