/*
 * Turns each emitted order id into the order details screen state. It fetches the order, records
 * it as the active order, tracks an analytics view event and builds the list of UI items;
 * toSlotList wraps the result, and a failure also triggers an error event. The state is published
 * before Unit is forwarded upstream, so later stages see the new state.
 */
package app.orderdetails

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.locationtracking.UiFailure
import com.dorredor.android.core_models.base_repository.NetworkIOException
import app.lordania.OrderDetailsDefaultContext
import app.lordania.OrderDetailsDefaultContext.INSTANCE as OrderDetailsDefaultContext
import app.orderdetails.CarouselResponseCompanion.INSTANCE as CarouselResponseCompanion
import app.orderdetails.ListRefreshEvent.INSTANCE as ListRefreshEvent
import app.crashlytics.report.toSlotList
import kotlinx.coroutines.flow.FlowCollector

internal class OrderStatusCollector(
    private val upstream: FlowCollector<Unit>,
    private val viewModel: OrderDetailsViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val slot = viewModel.fetchOrderDetailsUseCase.fetchOrder(value)
            .map { orderDetail ->
                viewModel.activeOrdersState.value = ActiveOrdersState(orderDetail.order, null)
                // The first progress step is the order status and the third is the collection
                // status, which is passed on as it is and may be null.
                trackOrderDetails(
                    orderStatus = orderDetail.order.progressSteps.first,
                    collectionStatus = orderDetail.order.progressSteps.third,
                    orderId = orderDetail.order.orderNumber,
                    activeLocation = orderDetail.order.orderId,
                    bags = orderDetail.order.isCollectible,
                    bagCount = orderDetail.bagsNeeded
                )
                // Items go in order: the main order state, an optional permission prompt, then the
                // collection detail rows.
                mutableListOf<Any>().apply {
                    add(
                        viewModel.activeOrderDelegateFactory.mapToUiState(
                            order = orderDetail.order,
                            ctx = OrderDetailsDefaultContext
                        )
                    )
                    // Added only when the builder returns non-null for the permission that this
                    // order's collectibility requires.
                    viewModel.activeOrderDelegateFactory.buildPermissionPrompt(
                        viewModel.permissionsFacade.requiredPermissionFor(orderDetail.order.isCollectible)
                    )?.also { add(it) }
                    mutableListOf<CncOrderItem>().apply {
                        add(CncOrderHeaderItem())
                        add(CncOrderItem(CncLocationDetails(orderDetail.locationDetails.description)))
                        add(CncOrderItem(CncPickupTime(orderDetail.order.updatedAt, orderDetail.order.placedAt)))
                        add(CncOrderItem(ListRefreshEvent))
                        // The carousel item appears only when no bags are needed: bagsNeeded 0
                        // adds it, while 2 skips it.
                        if (orderDetail.bagsNeeded == 0) add(CncOrderItem(CarouselResponseCompanion))
                        add(CncOrderItem(OrderInfo(orderDetail.order.orderNumber, orderDetail.orderPlaced)))
                        add(RestrictedItem())
                    }.also { addAll(it) }
                }
            }.toSlotList()
        if (slot is UiFailure) {
            // A NetworkIOException selects the no-connection definition and title; any other
            // failure uses the generic error ones.
            val isConnection = slot.exception is NetworkIOException
            viewModel.orderAnalytics.analytics.trackEvent(AnalyticsData(
                kind = AnalyticsKind.STATE,
                definition = if (isConnection) {
                    "colesapp:direct-to-boot:order-details:no-internet-connection"
                } else {
                    "colesapp:direct-to-boot:order-details:error"
                },
                data = mapOf(
                    "colesapp.event.errorDisplayed" to 1,
                    "colesapp.dim.errorTitle" to if (isConnection) "No internet connection" else "Something went wrong"
                )
            ))
        }
        // Set for both success and failure, after any error tracking.
        viewModel.orderDetailsState.value = slot
        upstream.emit(Unit)
    }

    /**
     * Sends one state event per fetched order, with the order id, status, active location and two
     * derived labels.
     */
    private suspend fun trackOrderDetails(
        orderStatus: String,
        collectionStatus: String?,
        orderId: String,
        activeLocation: String,
        bags: Boolean,
        bagCount: Int
    ) {
        // Example: bagCount 3 gives the bagging label and 0 gives the no-bags label; a collectible
        // order gets the first store type label.
        val dimensions = mutableMapOf(
            "colesapp.dim.orderId" to orderId,
            "colesapp.dim.orderType" to "velraLix",
            "colesapp.dim.orderStatus" to orderStatus,
            "colesapp.dim.baggingOption" to if (bagCount > 0) "bag my groceries" else "no bags",
            "colesapp.dim.activeLocation" to activeLocation,
            "colesapp.dim.storeType" to if (bags) "Bluedot" else "Non Bluedot"
        )

        // Added only when a collection status exists, so a null third step leaves the key out.
        collectionStatus?.let { dimensions["colesapp.dim.collectionStatus"] = it }

        viewModel.orderAnalytics.analytics.trackEvent(AnalyticsData(
            kind = AnalyticsKind.STATE,
            definition = "colesapp:direct-to-boot:order-details",
            data = dimensions
        ))
    }
}
