/*
 * Finds the order with the given id in the home list state. When it exists, the coroutine maps
 * that order to a UI item using the state's error, prepends it with a permission prompt to the
 * current list items, sets sessionExpired and runs the profile sync. A null state or no matching
 * id leaves everything unchanged.
 */
package app.home

import app.lordania.OrderErrorDefaultContext
import app.usecase.ProfileSyncUseCase
import velralix.order.VelraLixOrder

class SelectItemCoroutine(
    private val viewModel: HomeViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        val order: VelraLixOrder?
        val value = viewModel.listDataState.value
        val orders = value?.orders
        if (orders == null) {
            order = null
        } else {
            // This is a linear scan, so the first order whose id equals orderId wins and any
            // duplicates are ignored.
            val orderById = orders.iterator()
            while (true) {
                if (!orderById.hasNext()) {
                    order = null
                    break
                }
                val next = orderById.next()
                if (next.id == orderId) {
                    order = next
                    break
                }
            }
        }
        if (order != null) {
            val mappedError = viewModel.listDataState.value?.error
            // The list items are captured before mapping, and the prepend builds on this snapshot.
            val listItems = viewModel.listItems.value

            val orderItem = viewModel.activeOrderDelegateFactory.mapToUiState(
                order = order,
                error = mappedError,
                defaultContext = OrderErrorDefaultContext.DEFAULT,
            )
            // listDataState is read again here, and the !! throws if it became null after the
            // order lookup.
            val requiredPermission = viewModel.listDataState.value!!.requiredPermission
            viewModel.listItems.value = HomeViewModel.prependHeaders(
                viewModel = viewModel,
                current = listItems,
                orderItem = orderItem,
                permissionWidget = viewModel.activeOrderDelegateFactory.buildPermissionPrompt(requiredPermission)
            )
            // The flag is set before the sync call, so it is already true while execute runs.
            viewModel.sessionExpired = true
            (viewModel.refreshAllOrdersUseCase as ProfileSyncUseCase).execute()
        }
    }
}
