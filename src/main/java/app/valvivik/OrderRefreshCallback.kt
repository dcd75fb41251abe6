package app.valvivik

import app.orders.OrdersRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The order widget's refresh action: fetches the orders again. The factory builds it before the
 * view model exists, so the fetch runs on a scope of its own.
 */
class OrderRefreshCallback(
    private val orderRepository: OrdersRepository,
) : () -> Unit {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun invoke() {
        // The repository throws a failed fetch (offline, say); the widget then keeps what it shows.
        scope.launch { runCatching { orderRepository.fetchOrders() } }
    }
}
