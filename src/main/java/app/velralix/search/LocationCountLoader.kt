/*
 * Counts the items in the trolley flow's first emission. A flow that completes without emitting,
 * or a null list, gives 0.
 */
package app.velralix.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import app.trolley.repository.TrolleyStoreImpl

class LocationCountLoader(private val viewModel: CnCSearchViewModel) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val items = (viewModel.trolleyUseCase as TrolleyStoreImpl)
            .getTrolleyItems()
            .firstOrNull() as List<*>?
        return items?.size ?: 0
    }
}
