package app.shopping5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read by its [id]'s owner: 6 address results, 8 list items and 15 pending
 * permission hand each value on as it is. The owners' own cases are in
 * app.catalogue3.CatalogueListFlow (1), app.orders.widget.OrdersListFlow (2, 18, 19),
 * app.trolley3.TrolleyListFlow (4), app.home.HomeListFlow (5, 7),
 * app.onboarding2.OnboardingListFlow (12, 13) and app.orderdetails.OrderDetailsListFlow (14).
 */
class ListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(value) }
    }
}
