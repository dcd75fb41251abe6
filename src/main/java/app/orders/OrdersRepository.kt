package app.orders

import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.flow.SharedFlow
import velralix.order.PickupStatus

/**
 * The signed-in user's orders: the latest fetched list, single orders, their collection status and
 * the orders the user dismissed on this device.
 */
interface OrdersRepository {
    val orders: SharedFlow<Result<List<Order>>>

    suspend fun fetchOrders()

    suspend fun fetchOrder(orderId: String): Result<Order>

    suspend fun refreshOrder(orderId: String, status: PickupStatus): Result<Unit>

    fun getDismissedOrders(): List<String>

    suspend fun dismissOrder(orderId: String)
}
