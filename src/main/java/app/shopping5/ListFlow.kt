package app.shopping5

import app.home.HomeViewModel
import app.home.WhatsNewState
import app.session2.AuthorizationState
import com.dorredor.android.core_usecase.authorization.AuthOnboardingLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import orders.FetchActiveOrdersUseCaseImpl
import velralix.order.VelraLixOrder

/**
 * The upstream flow, read by its [id]'s owner: 5 keeps the open click and collect orders that the
 * user has not dismissed, 7 asks for the permission each order widget state needs, 12 keeps the
 * sign-ins that onboarding asked for. Other ids hand each value on as it is.
 */
class ListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (id) {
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
                12 -> {
                    if ((value as AuthorizationState).requestData.location == AuthOnboardingLocation) {
                        collector.emit(value)
                    }
                }
                else -> collector.emit(value)
            }
        }
    }
}
