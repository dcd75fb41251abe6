package app.orders

import com.dorredor.android.core_models.order.Order
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import prefs.GeneralPreferences
import velralix.order.CnCOrderDetail
import velralix.order.PickupStatus
import velralix.order.VelraLixOrder

/**
 * The signed-in user's orders: the latest fetched list, single orders, their collection status and
 * the orders the user dismissed on this device.
 */
interface OrdersRepository {
    val orders: SharedFlow<Result<List<Order>>>

    val generalPreferences: GeneralPreferences

    val ordersState: MutableSharedFlow<Result<List<VelraLixOrder>>>

    suspend fun fetchOrders()

    suspend fun fetchOrder(orderId: String): Result<Order>

    /** The click & collect order with its pickup location, bags and placed time. */
    suspend fun fetchOrderDetails(orderId: String): Result<CnCOrderDetail>

    suspend fun refreshOrder(orderId: String, status: PickupStatus): Result<Unit>

    fun getDismissedOrders(): List<String>

    suspend fun dismissOrder(orderId: String)

    /** The order with this id in the latest fetched list (refreshOrder updates it there), or null. */
    fun cachedOrder(orderId: String): Order? =
        orders.replayCache.lastOrNull()?.getOrNull()?.firstOrNull { it.orderId == orderId }
}
