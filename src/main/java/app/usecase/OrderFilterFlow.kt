/*
 * Adapts a flow of standard Kotlin results into the Result4 type that the downstream collector
 * expects, filtering the orders on the way through.
 */
package app.usecase

import app.result4.Failure
import app.result4.Result2 as Result4
import app.result4.Success
import velralix.order.VelraLixOrder
import com.dorredor.android.core_usecase.orders.exceptions.NoActiveOrdersException
import kotlinx.coroutines.flow.FlowCollector

class OrderFilterFlow(
    private val delegate: FlowCollector<Result4<List<VelraLixOrder>>>,
    private val filter: OrderUseCaseImpl
) : FlowCollector<Result<List<VelraLixOrder>>> {

    // Drops dismissed orders; an empty list is reported as a failure.
    override suspend fun emit(value: Result<List<VelraLixOrder>>) {
        // An upstream failure passes straight through as Failure. For example, two orders with one
        // dismissed title yield Success of one, and both dismissed yield
        // Failure(NoActiveOrdersException).
        val data = value.exceptionOrNull()?.let {
            Failure(it)
        } ?: value.getOrThrow()
            .filter { order -> order.title !in filter.ordersRepository.getDismissedOrders() }
            .takeIf { it.isNotEmpty() }
            ?.let { Success(it) }
            ?: Failure(NoActiveOrdersException())

        // Whichever branch produced data, it is forwarded as a single Result4.
        @Suppress("UNCHECKED_CAST")
        delegate.emit(data as Result4<List<VelraLixOrder>>)
    }
}
