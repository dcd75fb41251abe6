/*
 * Marks a ready order as arrived for the mark-arrived action. It follows the same steps as
 * ReadyOrderHandler but uses MarkArrivedTrigger, tracks a feedback-click event only on request,
 * calls markArrivedUseCase, and flags its failure error as a home screen request.
 */
package app.home

import com.dorredor.android.core_models.base_repository.UnrecoverableException
import com.dorredor.android.core_models.order.Order
import app.lordania.MarkArrivedTrigger

internal class VelraLixReadyHandler(
    private val viewModel: HomeViewModel,
    private val trackAnalytic: Boolean,
    private val orderId: String,
) {
    suspend fun run() {
        val state = viewModel.listDataState.value
        // Returns early when there is no state, no matching order, or the order is not
        // Order.VelraLix.Ready.
        val order = state?.orders?.firstOrNull { it.getOrderId() == orderId } as? Order.VelraLix.Ready ?: return
        val homeError = viewModel.listDataState.value?.error
        val items = viewModel.homeItems.value
        val deliveryItem = viewModel.widgetStateMapper.buildDeliveryWindow(order, homeError, MarkArrivedTrigger)
        viewModel.homeItems.value = viewModel.insertOrderItem(
            items,
            deliveryItem,
            viewModel.widgetStateMapper.mapPermission(viewModel.listDataState.value!!.locationPermission)
        )

        // When trackAnalytic is false no event is recorded, but the order is still marked arrived
        // below.
        if (trackAnalytic) {
            val notificationConsent = viewModel.permissions.isNotificationConsentActive()
            viewModel.directToBootTracker.trackLeaveFeedbackClick(
                order.orderId,
                notificationConsent
            )
        }

        viewModel.markArrivedUseCase.markArrived(order)
            .onSuccess {
                val newItems = viewModel.prependHeaders(orderId, it)
                val locationPermission = viewModel.permissions.requiredPermission(newItems.any { item -> item.isStoreGeoEnabled })
                viewModel.listDataState.value = HomeUiState(
                    newItems,
                    locationPermission,
                    viewModel.locationSettings.enabled.value,
                    null
                )
            }
            .onFailure {
                // Unlike ReadyOrderHandler, the exception is built with isHomeScreenRequest =
                // true. If the state is null, nothing is set.
                viewModel.listDataState.value = viewModel.listDataState.value?.copy(
                    error = viewModel.toErrorState(UnrecoverableException(isHomeScreenRequest = true))
                )
            }
    }
}
