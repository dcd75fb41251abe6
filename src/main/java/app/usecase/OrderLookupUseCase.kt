/*
 * Loads the details of one order by id, moving the repository call onto the provider's io
 * dispatcher and returning the repository's Result unchanged.
 */
package app.usecase

import app.engine2.DispatcherProvider
import app.orders.OrdersRepository
import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.withContext
import velralix.order.CnCOrderDetail

class OrderLookupUseCase(
    val dispatcherProvider: DispatcherProvider,
    val ordersRepository: OrdersRepository
) : FetchOrderDetailsUseCase {
    override suspend fun fetchOrder(orderId: String): Result<CnCOrderDetail> {
        return withContext(dispatcherProvider.io) { ordersRepository.fetchOrderDetails(orderId) }
    }
}
