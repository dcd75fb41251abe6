package app.orderdetails

import app.task.MissingFieldThrower
import kotlinx.coroutines.CoroutineScope

class OrderDetailsCollector(private val viewModel: OrderDetailsViewModel) {
    /**
     * Suspends while location settings state is collected by a ReadyOrderCollector for this view
     * model.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val collector = ReadyOrderCollector(this.viewModel)
        val flow = this.viewModel.locationSettings.state
        MissingFieldThrower.collect(flow, collector)
    }
}
