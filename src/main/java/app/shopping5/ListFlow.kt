package app.shopping5

import app.catalogue3.CatalogueViewModel
import app.catalogue3.loadCatalogueJob
import app.home.HomeViewModel
import app.home.WhatsNewState
import app.onboarding2.OnboardingFlowCollector
import app.onboarding2.OnboardingViewModel
import app.onboarding2.OnboardingViewModel2
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.OrderStatusCollector
import app.orders.widget.FlowTransformer
import app.session2.AuthorizationState
import app.trolley3.TrolleyQueueUpdater
import app.trolley3.TrolleyResponseMapper
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orders.FetchActiveOrdersUseCaseImpl
import velralix.order.VelraLixOrder

/**
 * The upstream flow, read by its [id]'s owner: 1 loads the catalogue for the shopping context,
 * 2 turns the catalogue product and its data source into the additional SKU rows, 4 sends the
 * trolley's pending quantities and hands on each request with its outcome, 5 keeps the open click
 * and collect orders that the user has not dismissed, 7 asks for the permission each order widget
 * state needs, 12 and 13 handle the sign-ins that onboarding asked for, 14 loads the order of each
 * order id, 18 puts the separators between the transaction pages' items and 19 turns the failed
 * validations into the review rows. The others (6 address results, 8 list items, 15 pending
 * permission) hand each value on as it is.
 */
class ListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            2 -> return upstream.collect(FlowTransformer(collector, 6, owner))
            4 -> return upstream.collect(TrolleyResponseMapper(collector, owner as TrolleyQueueUpdater))
            12, 13 -> {
                val viewModel = if (id == 12) owner as OnboardingViewModel else (owner as OnboardingViewModel2).navigator
                val handler = OnboardingFlowCollector(collector as FlowCollector<Unit>, viewModel)
                return upstream.collect { value ->
                    if ((value as AuthorizationState).requestData.location == AuthOnboardingLocation) {
                        handler.emit(value)
                    }
                }
            }
            14 -> return (upstream as Flow<String>).collect(OrderStatusCollector(collector as FlowCollector<Unit>, owner as OrderDetailsViewModel))
            18 -> return upstream.collect(FlowTransformer(collector, 22, owner))
            19 -> return upstream.collect(FlowTransformer(collector, 23, owner))
        }
        upstream.collect { value ->
            when (id) {
                1 -> {
                    (owner as CatalogueViewModel).loadCatalogueJob()
                    collector.emit(value)
                }
                5 -> {
                    val orders = (value as Result<*>).getOrNull() as? List<*> ?: return@collect
                    val dismissed = (owner as FetchActiveOrdersUseCaseImpl).ordersRepository.getDismissedOrders()
                    collector.emit(orders.filterIsInstance<VelraLixOrder>().filter { it.orderId !in dismissed })
                }
                7 -> {
                    val state = value as WhatsNewState? ?: return@collect
                    HomeViewModel.requestPermission(owner as HomeViewModel, state.locationPermission)
                    collector.emit(state)
                }
                else -> collector.emit(value)
            }
        }
    }
}
