/*
 * Refreshes the permission item, sets a loading state and pushes the order id into the refresh
 * signals that trigger a fetch.
 */
package app.orderdetails

import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import kotlin.coroutines.Continuation

internal class EmitOrderIdCoroutine(
    private val viewModel: OrderDetailsViewModel
) : SuspendFunction0<Unit> {
    constructor(viewModel: OrderDetailsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        viewModel.updatePermissionItem()
        // Example: when content is already a LoadedResult, isLoading is false, so a reload over
        // existing content is not flagged as loading.
        val isLoading = viewModel.orderDetailsState.value !is LoadedResult<*>
        viewModel.orderDetailsState.value = LoadingState(isLoading = isLoading)
        viewModel.refreshSignals.emit(viewModel.orderId)
    }
}
