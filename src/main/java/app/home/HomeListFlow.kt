package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orders.FetchActiveOrdersUseCaseImpl
import velralix.order.VelraLixOrder

/**
 * The upstream flow, read by its [id]'s owner: 5 keeps the open click and collect orders that the
 * user has not dismissed and 7 asks for the permission each order widget state needs. Other ids
 * hand each value on as it is.
 */
class HomeListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (id) {
                5 -> {
                    val orders = (value as Result<*>).getOrNull() as? List<*> ?: return@collect
                    val dismissed = (owner as FetchActiveOrdersUseCaseImpl).ordersRepository.getDismissedOrders()
                    collector.emit(orders.filterIsInstance<VelraLixOrder>().filter { it.orderId !in dismissed })
                }
                7 -> {
                    val state = value as WhatsNewState? ?: return@collect
                    HomeViewModel.requestPermission(owner as HomeViewModel, state.locationPermission)
                    collector.emit(state)
                }
                else -> collector.emit(value)
            }
        }
    }
}
