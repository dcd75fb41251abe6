/*
 * Removes an order through the view model's removal job on the IO dispatcher, then drops that
 * order from the displayed list state.
 */
package app.home

import kotlinx.coroutines.withContext

internal class ItemRemover(
    private val viewModel: HomeViewModel,
    private val itemId: String,
) {
    suspend fun run() {
        withContext(viewModel.orderRemovalJob.dispatcherProvider.IO) {
            viewModel.orderRemovalJob.remove(itemId)
        }
        // A copy of the list is edited. If no orders are left, the state becomes null rather than
        // holding an empty list.
        val orders = viewModel.listDataState.value?.orders?.toMutableList()
        if (orders != null) {
            orders.removeIf { it.getOrderId() == itemId }
            if (orders.isEmpty()) {
                viewModel.listDataState.value = null
            } else {
                viewModel.listDataState.value = viewModel.listDataState.value?.copy(orders = orders)
            }
        }
    }
}
