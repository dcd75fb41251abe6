package app.orderdetails

import com.dorredor.android.core_models.order.Order
import kotlin.coroutines.Continuation

/**
 * Runs after a geofence event: arriving at the store changes a ready order's collection status, so
 * a ready order is loaded again.
 */
internal class ReadyOrderCoroutine(
    private val viewModel: OrderDetailsViewModel
) : SuspendFunction0<Unit> {
    constructor(viewModel: OrderDetailsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        val orderId = viewModel.orderId ?: return
        if (viewModel.activeOrdersState.value?.order is Order.VelraLix.Ready) {
            viewModel.refreshSignals.emit(orderId)
        }
    }
}
