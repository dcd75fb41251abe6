/*
 * Marks a ready order as arrived: it tags the active order with the arrived context, calls the
 * mark-arrived use case, then stores the returned order with no error on success, or keeps the old
 * order and attaches an error flagged to retry on failure.
 */
package app.orderdetails

import app.lordania.ArrivedContext
import velralix.order.OrderError
import com.dorredor.android.core_models.base_repository.UnrecoverableException
import com.dorredor.android.core_models.order.Order

internal class ArrivedClickedCoroutine(
    private val viewModel: OrderDetailsViewModel
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        // Only an order that is ready for collection can be marked as arrived
        val order = viewModel.activeOrdersState.value?.order as? Order.VelraLix.Ready ?: return
        // Done before the request, so the order carries the arrived context while the call runs.
        viewModel.updateActiveOrder(order, ArrivedContext)
        viewModel.markArrivedUseCase.markArrived(order).fold(
            onSuccess = { updatedOrder ->
                viewModel.activeOrdersState.value = ActiveOrdersState(updatedOrder, null)
                viewModel.updateActiveOrder(updatedOrder)
            },
            onFailure = {
                val error = OrderError(UnrecoverableException(shouldRetry = true), false)
                viewModel.activeOrdersState.value = viewModel.activeOrdersState.value?.copy(error = error)
                viewModel.updateActiveOrder(order, error = error)
            }
        )
    }
}
