package app.usecase

import app.engine2.DispatcherProvider
import app.orders.OrdersRepository
import velralix.order.PickupStatus
import velralix.order.VelraLixOrder
import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.withContext

class MarkArrivedUseCase(
    val dispatcherProvider: DispatcherProvider,
    val ordersRepository: OrdersRepository
) : NotifyCustomerArrivedUseCase {
    /**
     * Only a Ready order can be marked arrived. The refresh runs on IO and its result is returned.
     */
    override
    suspend fun markArrived(ready: Order.VelraLix.Ready) = withContext(dispatcherProvider.io) {
        ordersRepository.refreshOrder(orderId = ready.orderId, status = PickupStatus.ARRIVED)
            .map {
                // With no order list loaded (order details opened on its own) the order is read back from the server.
                ordersRepository.cachedOrder(ready.orderId) as? VelraLixOrder
                    ?: ordersRepository.fetchOrder(ready.orderId).getOrNull() as? VelraLixOrder ?: ready
            }
    }
}
