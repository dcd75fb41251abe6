package app.usecase

import app.engine2.DispatcherProvider
import app.orders.OrdersRepository
import velralix.order.PickupStatus
import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.withContext

class MarkArrivedUseCase(
    val dispatcherProvider: DispatcherProvider,
    val ordersRepository: OrdersRepository
) {
    /**
     * Only a Ready order can be marked arrived. The refresh runs on IO and its result is returned.
     */
    suspend fun markArrived(ready: Order.VelraLix.Ready) = withContext(dispatcherProvider.io) {
        ordersRepository.refreshOrder(orderId = ready.orderId, status = PickupStatus.ARRIVED)
    }
}
