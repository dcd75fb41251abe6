/*
 * Puts a ready order in transit: it tags the active order with the on-my-way context, starts
 * transit, then stores the returned order on success or keeps the old order with an error on
 * failure.
 */
package app.orderdetails

import app.lordania.OnMyWayContext
import velralix.order.OrderError
import com.dorredor.android.core_models.base_repository.UnrecoverableException
import com.dorredor.android.core_models.order.Order

internal class OnMyWayClickedCoroutine(
    private val viewModel: OrderDetailsViewModel
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        // Only an order that is ready for collection can be put in transit
        val order = viewModel.activeOrdersState.value?.order as? Order.VelraLix.Ready ?: return
        viewModel.updateActiveOrder(order, OnMyWayContext)
        // On failure the exception uses its default arguments, and a state that became null
        // meanwhile stays null because copy runs through a safe call.
        viewModel.transitUseCase.startTransit(order).fold(
            onSuccess = { updatedOrder ->
                viewModel.activeOrdersState.value = ActiveOrdersState(updatedOrder, null)
                viewModel.updateActiveOrder(updatedOrder)
            },
            onFailure = {
                val error = OrderError(UnrecoverableException(), false)
                viewModel.activeOrdersState.value = viewModel.activeOrdersState.value?.copy(error = error)
                viewModel.updateActiveOrder(order, error = error)
            }
        )
    }
}
