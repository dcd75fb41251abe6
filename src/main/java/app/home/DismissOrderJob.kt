package app.home

import app.usecase.OrderInteractor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Dismisses a collected order: the orders repository remembers it, and the widget drops it.
 */
class DismissOrderJob(
    private val viewModel: HomeViewModel,
    private val orderId: String,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.dismissCompletedOrder as OrderInteractor).ordersRepository.dismissOrder(orderId)
        val orders = viewModel.orderWidgetState.value?.orders ?: return
        viewModel.showOrders(orders.filter { it.orderId != orderId })
    }
}
