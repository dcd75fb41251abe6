package app.home

import kotlin.coroutines.Continuation
import velralix.order.VelraLixOrder

/**
 * The open click and collect orders become the order widget's state.
 */
class ActiveOrdersCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(orders: Any?) {
        viewModel.showOrders(orders as List<VelraLixOrder>)
    }
}
