/*
 * A suspending block that hands every location-settings state to a ReadyOrderCollector for the
 * view model, until the flow completes or the coroutine is cancelled.
 */
package app.orderdetails

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OrderDetailsCollector(private val viewModel: OrderDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored, so both constructors give the same object.
     */
    constructor(viewModel: OrderDetailsViewModel, continuation: Continuation<*>?) : this(viewModel)

    override
    suspend fun invoke(scope: CoroutineScope) {
        val collector = ReadyOrderCollector(this.viewModel)
        val flow = this.viewModel.locationSettings.state
        flow.collect { collector.invoke(it, null) }
    }
}
