package app.usecase

import com.dorredor.android.core_models.order.Order
import velralix.order.VelraLixOrder

/** Tells the store that the customer is on the way to collect a ready order, and gives back the updated order. */
interface NotifyCustomerOnTheWayUseCase {
    suspend fun startTransit(ready: Order.VelraLix.Ready): Result<VelraLixOrder>
}
