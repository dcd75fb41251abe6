package app.usecase

import com.dorredor.android.core_models.order.Order
import velralix.order.VelraLixOrder

/** Tells the store that the customer has arrived to collect a ready order, and gives back the updated order. */
interface NotifyCustomerArrivedUseCase {
    suspend fun markArrived(ready: Order.VelraLix.Ready): Result<VelraLixOrder>
}
