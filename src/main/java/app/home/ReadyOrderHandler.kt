/*
 * Handles the customer-arrived action for a ready order. It inserts a delivery-window item into
 * the home items, records an arrival analytics event, then marks the order arrived and either
 * rebuilds the list state from the result or sets an error on it. Every step reads or writes
 * listDataState and homeItems on the view model, in this order.
 */
package app.home

import com.dorredor.android.core_models.base_repository.UnrecoverableException
import com.dorredor.android.core_models.order.Order
import app.lordania.CustomerArrivedTrigger

internal class ReadyOrderHandler(
    private val viewModel: HomeViewModel,
    private val orderId: String,
) {
    suspend fun run() {
        val state = viewModel.listDataState.value
        // Returns without doing anything if there is no state, no order with this id, or the order
        // is not Order.VelraLix.Ready.
        val order = state?.orders?.firstOrNull { it.getOrderId() == orderId } as? Order.VelraLix.Ready ?: return
        val homeError = viewModel.listDataState.value?.error
        val items = viewModel.homeItems.value
        val deliveryItem = viewModel.widgetStateMapper.buildDeliveryWindow(order, homeError, CustomerArrivedTrigger)
        // The !! expects listDataState to still be non-null, as it was when the order was found.
        viewModel.homeItems.value = viewModel.insertOrderItem(
            items,
            deliveryItem,
            viewModel.widgetStateMapper.mapPermission(viewModel.listDataState.value!!.locationPermission)
        )

        // Tracked on every call, unlike the optional tracking in VelraLixReadyHandler.
        val notificationConsent = viewModel.permissions.isNotificationConsentActive()
        viewModel.directToBootTracker.trackHasArrivedPermission(
            order.orderId,
            notificationConsent
        )

        // On success, headers for this order are put in front of the returned items and the whole
        // state is replaced with the error cleared. The required permission depends on whether any
        // new item has isStoreGeoEnabled set.
        viewModel.notifyCustomerArrivedUseCase.markArrived(order)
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
                // On failure only the error is set, using UnrecoverableException with its default
                // arguments. Nothing changes if the state is null by then.
                viewModel.listDataState.value = viewModel.listDataState.value?.copy(
                    error = viewModel.toErrorState(UnrecoverableException())
                )
            }
    }
}
