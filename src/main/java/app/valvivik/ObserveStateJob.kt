/*
 * Collects the owner's location flow with collectLatest, so each new value cancels the order-state
 * collector still handling the previous one.
 */
package app.valvivik

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveStateJob(
    private val owner: WidgetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        owner.locationProvider.locationFlow.collectLatest(OrderStateCollector(owner, null) as suspend (Boolean) -> Unit)
    }
}
